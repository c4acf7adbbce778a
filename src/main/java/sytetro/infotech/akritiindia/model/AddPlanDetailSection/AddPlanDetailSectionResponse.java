package sytetro.infotech.akritiindia.model.AddPlanDetailSection;

import com.google.gson.annotations.SerializedName;
import sytetro.infotech.akritiindia.model.UserResponse.Data;

public class AddPlanDetailSectionResponse {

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
