package sytetro.infotech.akritiindia.activity.Request;

import com.google.gson.annotations.SerializedName;

public class ResponselOtpSend {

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
