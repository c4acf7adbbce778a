/*
 * Has the same shape as SendOtpRequest: callers set LeadID and OTP, and Gson writes them out under
 * those keys; the two classes share no code.
 */
package sytetro.infotech.akritiindia.model.getOtpResponse;

import com.google.gson.annotations.SerializedName;

public class SendPlanOtpRequest {

    @SerializedName("LeadID")
    private String leadID;
    @SerializedName("OTP")
    private String oTP;


    public void setOTP(String oTP) {
        this.oTP = oTP;
    }

    public String getOTP() {
        return oTP;
    }

    public void setLeadID(String leadID) {
        this.leadID = leadID;
    }

    public String getLeadID() {
        return leadID;
    }
}
