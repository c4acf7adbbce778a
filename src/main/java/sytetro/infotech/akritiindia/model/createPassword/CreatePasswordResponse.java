/*
 * Outcome of the request as Status and Message; there is no Data key, so only isStatus and the
 * message text are available.
 */
package sytetro.infotech.akritiindia.model.createPassword;

import com.google.gson.annotations.SerializedName;

public class CreatePasswordResponse {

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
