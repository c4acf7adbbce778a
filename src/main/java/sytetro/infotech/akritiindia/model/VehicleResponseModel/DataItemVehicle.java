/*
 * Text and int Value of one VehicleResponse entry; Gson leaves Value at 0 and Text null when
 * either key is missing.
 */
package sytetro.infotech.akritiindia.model.VehicleResponseModel;

import com.google.gson.annotations.SerializedName;

public class DataItemVehicle {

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
