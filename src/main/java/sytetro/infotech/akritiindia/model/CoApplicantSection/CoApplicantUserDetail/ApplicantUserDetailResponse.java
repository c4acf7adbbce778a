/*
 * Reply envelope of status, message and one Data object from this package. getData returns null
 * when the reply omits "Data", and isStatus returns false when it omits "Status".
 */
package sytetro.infotech.akritiindia.model.CoApplicantSection.CoApplicantUserDetail;

import com.google.gson.annotations.SerializedName;

public class ApplicantUserDetailResponse {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
