/*
 * Holds only Status and Message of the reply; Gson skips any other key the server sends, including
 * Data, because no field maps it.
 */
package sytetro.infotech.akritiindia.model.sendAddBankDetail;

import com.google.gson.annotations.SerializedName;

public class AddBankDetailResponse {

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
