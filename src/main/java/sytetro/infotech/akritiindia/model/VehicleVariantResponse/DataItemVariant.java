/*
 * Single Text/Value entry of VehicleVariantResponse; Value is an int, so Gson throws on a Value
 * that is not a whole number.
 */
package sytetro.infotech.akritiindia.model.VehicleVariantResponse;

import com.google.gson.annotations.SerializedName;

public class DataItemVariant {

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
