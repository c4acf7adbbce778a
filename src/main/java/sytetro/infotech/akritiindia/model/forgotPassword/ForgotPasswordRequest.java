/*
 * Setter-only body that Gson writes as OTP, Password, ConfirmPassword and MobileNo; it carries the
 * mobile number rather than a customer ID.
 */
package sytetro.infotech.akritiindia.model.forgotPassword;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest {

    /**
     * The field is named oTP so its setter reads setOTP; the JSON key comes from the annotation,
     * not the field name.
     */
    @SerializedName("OTP")
    private String oTP;

    @SerializedName("Password")
    private String password;

    @SerializedName("ConfirmPassword")
    private String confirmPassword;

    @SerializedName("MobileNo")
    private String mobileNo;

    public void setOTP(String oTP) {
        this.oTP = oTP;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
