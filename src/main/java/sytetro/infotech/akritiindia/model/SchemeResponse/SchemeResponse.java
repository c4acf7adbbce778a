/*
 * Wraps a list of DataItemScheme under Data beside Status and Message; Gson sets the private
 * fields directly, so there are no setters and the getters return the stored values unchanged.
 */
package sytetro.infotech.akritiindia.model.SchemeResponse;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SchemeResponse {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private List<DataItemScheme> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataItemScheme> getData() {
        return data;
    }
}
