/*
 * Carries a login identifier, which Gson writes and reads under the JSON key LoginID, spelled in a
 * different case from the field.
 */
package sytetro.infotech.akritiindia.activity.Request.WebOtpReq;

import com.google.gson.annotations.SerializedName;

public class RequestWebOtp {
    @SerializedName("LoginID")
    private String loginID;


    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }


    public String getLoginID() {
        return loginID;
    }

}
