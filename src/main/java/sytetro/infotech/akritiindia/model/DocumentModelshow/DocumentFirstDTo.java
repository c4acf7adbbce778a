/*
 * Reply envelope that reuses the Data class from model.UserResponse. Unlike the other envelopes
 * here, its status getter is named getStatus rather than isStatus.
 */
package sytetro.infotech.akritiindia.model.DocumentModelshow;

import com.google.gson.annotations.SerializedName;
import sytetro.infotech.akritiindia.model.UserResponse.Data;

public class DocumentFirstDTo {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private Data data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
