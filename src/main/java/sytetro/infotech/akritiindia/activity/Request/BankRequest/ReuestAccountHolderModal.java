/*
 * Holds an identity number and an ifsc value that Gson maps to the JSON keys id_number and ifsc.
 * Each field has a plain getter and setter.
 */
package sytetro.infotech.akritiindia.activity.Request.BankRequest;

import com.google.gson.annotations.SerializedName;

public class ReuestAccountHolderModal {
    @SerializedName("id_number")
    private String id_number;
    @SerializedName("ifsc")
    private String ifsc;

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }
}
