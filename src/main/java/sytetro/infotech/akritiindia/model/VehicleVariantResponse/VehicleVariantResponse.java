/*
 * Decoded by Gson from Status, Message and a Data array of DataItemVariant; with no setters the
 * object only changes through deserialization, and missing keys give false or null.
 */
package sytetro.infotech.akritiindia.model.VehicleVariantResponse;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VehicleVariantResponse {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private List<DataItemVariant> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataItemVariant> getData() {
        return data;
    }
}
