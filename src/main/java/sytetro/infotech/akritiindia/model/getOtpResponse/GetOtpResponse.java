/*
 * Receives the OTP reply: Gson maps the Status, Data and Message keys onto the fields, and since
 * there are no setters, only Gson's reflection fills them.
 */
package sytetro.infotech.akritiindia.model.getOtpResponse;

import com.google.gson.annotations.SerializedName;

public class GetOtpResponse {


    @SerializedName("Status")
    private boolean status;

    @SerializedName("Data")
    private String data;

    @SerializedName("Message")
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
