/*
 * Reply carrying only a status flag and a message. Gson ignores any "Data" key in the JSON because
 * no field takes it.
 */
package sytetro.infotech.akritiindia.model.ApplicantUploadDocResponse;

import com.google.gson.annotations.SerializedName;

public class ApplicantKYCResponse {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("Message")
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
