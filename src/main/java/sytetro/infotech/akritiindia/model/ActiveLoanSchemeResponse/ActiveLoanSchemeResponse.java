/*
 * Reply envelope whose "Data" array is parsed into a list of DataItemLoanScheme. When the key is
 * absent, the list is null rather than empty, so test it before iterating.
 */
package sytetro.infotech.akritiindia.model.ActiveLoanSchemeResponse;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ActiveLoanSchemeResponse {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private List<DataItemLoanScheme> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataItemLoanScheme> getData() {
        return data;
    }
}
