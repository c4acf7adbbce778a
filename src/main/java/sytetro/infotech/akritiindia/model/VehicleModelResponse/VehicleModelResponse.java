/*
 * Status, Message and a Data list of DataItemVehicleModel entries, each a Text/Value pair, filled
 * by Gson; a missing Data key leaves getData null, so guard before iterating.
 */
package sytetro.infotech.akritiindia.model.VehicleModelResponse;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VehicleModelResponse {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private List<DataItemVehicleModel> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataItemVehicleModel> getData() {
        return data;
    }
}
