/*
 * Gson form of a reply carrying Status, Message and a Data list of DataItem; the getters return
 * the decoded values as is, including a null list when Data is absent.
 */
package sytetro.infotech.akritiindia.model.collectionMemberListResponse;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CollectionMemberListResponse {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private List<DataItem> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataItem> getData() {
        return data;
    }
}
