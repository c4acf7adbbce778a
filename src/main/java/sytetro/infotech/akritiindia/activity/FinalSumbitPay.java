/*
 * Confirms a bank payment in two OTP steps. Intent extras supply the member ID, account number,
 * IFSC and holder name. The first button calls RequestOtp, which sends the member ID and a fixed
 * amount to sendPaymentOtp. A "Success" reply stores UNIQUEID, shows the OTP entry layout and
 * hides the first button. The second button checks for six characters, then SendOtp posts the
 * account details, that unique ID and the OTP to FinalCashCredit. "SUCCESS" opens FinalSubmition,
 * and "FAILURE" shows the server message. Both calls handle HTTP errors alike: a snackbar, plus a
 * session popup on the authorization-denied message.
 */
package sytetro.infotech.akritiindia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.chaos.view.PinView;

import dmax.dialog.SpotsDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.activity.FinaSubmition.FinalSubmition;
import sytetro.infotech.akritiindia.activity.Request.RequestCreateTransaction;
import sytetro.infotech.akritiindia.activity.Request.RequestOtp;
import sytetro.infotech.akritiindia.activity.Request.ResponseBankOtp;
import sytetro.infotech.akritiindia.activity.Request.ResponselOtpSend;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.NetworkHelper;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.Util;

public class FinalSumbitPay extends AppCompatActivity {
    TextView txt_submit, txt_submitOtp;
    PinView otpPinView;
    LinearLayout mpinEntryLayout;
    /**
     * Account fields come from the extras. UniqueId stays "" until RequestOtp succeeds.
     * AccountName has no default, so it stays null if the extras cannot be read.
     */
    String memeberid = "", Ifsc = "", AccountNo = "", AccountName, UniqueId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_sumbit_pay);
        // If there are no extras, getExtras returns null and the first getString throws. The catch
        // then leaves the field defaults in place.
        Bundle bnd = getIntent().getExtras();
        try {
            memeberid = bnd.getString("memeberid");
            AccountNo = bnd.getString("bank_account");
            Ifsc = bnd.getString("ifsc");
            AccountName = bnd.getString("et_accountholder");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("TAG", "onCreate: " + memeberid + AccountNo + Ifsc);
        txt_submit = findViewById(R.id.txt_submit);
        otpPinView = findViewById(R.id.otpPinView);
        txt_submitOtp = findViewById(R.id.txt_submitOtp);
        mpinEntryLayout = findViewById(R.id.mpinEntryLayout);
        // Step one asks the server to send an OTP.
        txt_submit.setOnClickListener(view -> {
            RequestOtp();
        });
        // Step two runs only once the entered OTP passes check().
        txt_submitOtp.setOnClickListener(view -> {
            if (check()) {
                SendOtp();
            }

        });
    }

    private boolean check() {
        // The length is checked untrimmed and must be exactly 6. For example, 5 or 7 characters
        // show the toast and block sending.
        if (otpPinView.getText().toString().length() != 6) {
            Toast.makeText(FinalSumbitPay.this, "Please Enter Valid 6 Digit Otp", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void SendOtp() {
        if (NetworkHelper.isConnected(FinalSumbitPay.this)) {
            AlertDialog loadingBar = new SpotsDialog(FinalSumbitPay.this, R.style.Custom);
            loadingBar.setCancelable(false);
            loadingBar.show();
            RequestCreateTransaction createTransaction = new RequestCreateTransaction();
            // Uses the same fixed amount string as RequestOtp.
            createTransaction.setaMOUNT("2115");
            createTransaction.setcREDITACC(AccountNo);
            createTransaction.setiFSC(Ifsc);
            createTransaction.setMemberName(AccountName);
            createTransaction.setMemberId(memeberid);
            // The UNIQUEID returned by RequestOtp ties this transaction to that OTP request.
            createTransaction.setuNIQUEID(UniqueId);
            createTransaction.setoTP(otpPinView.getText().toString());

            // Sends the Content-Type constant and a bearer token from the saved user.
            Call<ResponseBankOtp> transactionCall = Network.getInstance()
                    .getApiServices()
                    .FinalCashCredit(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(getApplicationContext()).getUser().getToken(), createTransaction);
            transactionCall.enqueue(new Callback<ResponseBankOtp>() {
                @Override
                public void onResponse(Call<ResponseBankOtp> call, Response<ResponseBankOtp> response) {
                    if (response.isSuccessful()) {
                        ResponseBankOtp result = response.body();
                        // Compared case-insensitively. Any RESPONSE other than SUCCESS or FAILURE
                        // shows nothing and only closes the dialog.
                        if (result.getData().getRESPONSE().equalsIgnoreCase("SUCCESS")) {
                            Intent intent = new Intent(FinalSumbitPay.this, FinalSubmition.class);
                            // FinalSubmition is started without finishing this activity.
                            FinalSumbitPay.this.startActivity(intent);
                        } else if (result.getData().getRESPONSE().equalsIgnoreCase("FAILURE")) {
                            String Msg = result.getData().getMESSAGE();
                            Util.showSnackbar(FinalSumbitPay.this, Msg);
                        }

                    } else {
                        System.out.println("erorr" + response.errorBody().toString());
                        Util.showSnackbar(FinalSumbitPay.this, Util.errorMessage(response.errorBody()));
                        try {
                            // The error body is parsed as JSON for "Message". Parse failures are
                            // caught and toasted.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            String error = jObjError.getString("Message");
                            if (error.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                Util.sessionpopup(FinalSumbitPay.this, "");
                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                    // Dismissed after both branches, so every HTTP response closes the dialog.
                    loadingBar.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBankOtp> call, Throwable t) {
                    t.printStackTrace();
                    System.out.println(t.getMessage() + t.getLocalizedMessage());
                    // A transport failure shows the throwable's message, and the OTP can be
                    // resubmitted.
                    Util.showSnackbar(FinalSumbitPay.this, t.getMessage());
                    loadingBar.dismiss();
                }
            });

        } else {
            // Offline: nothing is sent and no dialog appears.
            Util.showSnackbar(FinalSumbitPay.this, getString(R.string.no_internet_connection));
        }
    }

    private void RequestOtp() {

        if (NetworkHelper.isConnected(FinalSumbitPay.this)) {
            AlertDialog loadingBar = new SpotsDialog(FinalSumbitPay.this, R.style.Custom);
            loadingBar.setCancelable(false);
            loadingBar.show();
            // This request carries only the member ID and amount. The bank details are sent later
            // with the OTP.
            RequestOtp requestOtp = new RequestOtp();
            requestOtp.setMemberId(memeberid);
            requestOtp.setaMOUNT("2115");
            Call<ResponselOtpSend> otpCall = Network.getInstance()
                    .getApiServices()
                    .sendPaymentOtp(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(getApplicationContext()).getUser().getToken(), requestOtp);
            otpCall.enqueue(new Callback<ResponselOtpSend>() {
                @Override
                public void onResponse(Call<ResponselOtpSend> call, Response<ResponselOtpSend> response) {
                    if (response.isSuccessful()) {
                        System.out.println(response.body());
                        ResponselOtpSend result = response.body();
                        // Case-insensitive match. Other values leave the layout unchanged, so the
                        // first button stays usable.
                        if (result.getData().getRESPONSE().equalsIgnoreCase("Success")) {
                            // Kept in a field so SendOtp can send it with the OTP.
                            UniqueId = result.getData().getUNIQUEID();
                            mpinEntryLayout.setVisibility(View.VISIBLE);
                            // Hiding the first button stops further OTP requests from this screen
                            // once one has succeeded.
                            txt_submit.setVisibility(View.GONE);
                        }

                    } else {
                        System.out.println("erorr" + response.errorBody().toString());
                        Util.showSnackbar(FinalSumbitPay.this, Util.errorMessage(response.errorBody()));
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            String error = jObjError.getString("Message");
                            if (error.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                Util.sessionpopup(FinalSumbitPay.this, "");
                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                    // Runs after both branches, closing the dialog on any HTTP reply.
                    loadingBar.dismiss();
                }

                @Override
                public void onFailure(Call<ResponselOtpSend> call, Throwable t) {
                    t.printStackTrace();
                    System.out.println(t.getMessage() + t.getLocalizedMessage());
                    Util.showSnackbar(FinalSumbitPay.this, t.getMessage());
                    loadingBar.dismiss();

                }
            });

        } else {
            Util.showSnackbar(FinalSumbitPay.this, getString(R.string.no_internet_connection));

        }
    }
}
