/*
 * Gson target holding Status, Message and the DataItemVehicle list under Data; same shape as the
 * model and variant replies, but typed separately so each list keeps its own item class.
 */
package sytetro.infotech.akritiindia.model.VehicleResponseModel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VehicleResponse {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private List<DataItemVehicle> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataItemVehicle> getData() {
        return data;
    }
}
