package sytetro.infotech.akritiindia.activity.Request;

/**
 * The transaction-OTP reply: the same Status, Message and Data shape as ResponseBankOtp.
 */
public class ResponselOtpSend extends ResponseBankOtp {
}
