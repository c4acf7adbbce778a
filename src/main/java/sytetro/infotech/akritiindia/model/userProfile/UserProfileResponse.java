/*
 * Gson maps the profile reply's Status and Message, and the userProfile Data object with name,
 * mobile number and email, into these read-only fields.
 */
package sytetro.infotech.akritiindia.model.userProfile;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of CustomerProfileDetail. Data is null when Status is false.
 */
public class UserProfileResponse {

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
