/*
 * Carries one identity number, which Gson writes and reads under the JSON key id_number.
 */
package sytetro.infotech.akritiindia.activity.Request.PanRequest;

import com.google.gson.annotations.SerializedName;

public class ReuestPanModal {
    @SerializedName("id_number")
    private String idNumber;

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }


    public String getIdNumber() {
        return idNumber;
    }
}
