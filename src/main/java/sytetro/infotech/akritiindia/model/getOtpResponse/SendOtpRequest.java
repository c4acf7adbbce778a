/*
 * Builds the body of an OTP request: callers set the lead ID and the code, and Gson writes them
 * under the LeadID and OTP keys.
 */
package sytetro.infotech.akritiindia.model.getOtpResponse;

import com.google.gson.annotations.SerializedName;

public class SendOtpRequest {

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
