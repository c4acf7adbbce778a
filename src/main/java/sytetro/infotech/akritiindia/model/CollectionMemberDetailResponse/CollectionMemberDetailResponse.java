/*
 * Reply envelope of status, message and one Data object from this package. A missing "Data" key
 * leaves getData returning null.
 */
package sytetro.infotech.akritiindia.model.CollectionMemberDetailResponse;

import com.google.gson.annotations.SerializedName;

public class CollectionMemberDetailResponse {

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
