/*
 * One entry of VehicleModelResponse's Data list, a Text label and an int Value; a missing Value
 * reads as 0.
 */
package sytetro.infotech.akritiindia.model.VehicleModelResponse;

import com.google.gson.annotations.SerializedName;

public class DataItemVehicleModel {

    @SerializedName("Text")
    private String text;

    @SerializedName("Value")
    private int value;

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }
}
