/*
 * Body with MobileNo and OTP, both Strings so leading zeros in the OTP survive; Gson writes the
 * annotated keys.
 */
package sytetro.infotech.akritiindia.model.verifyOtp;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpRequest {

    @SerializedName("MobileNo")
    private String mobileNo;

    @SerializedName("OTP")
    private String oTP;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOTP(String oTP) {
        this.oTP = oTP;
    }
}
