/*
 * Holds a linking check result that Gson reads or writes: a client id, a linking status, and a
 * short and a detailed reason. Each field sits under the snake_case key on it.
 */
package sytetro.infotech.akritiindia.activity.Request.PanRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datafinal {
    @SerializedName("client_id")
    @Expose
    private String clientId;
    /**
     * linkingStatus is a boxed Boolean and is null when the key is absent, so a plain if on the
     * getter would throw. Check it for null first.
     */
    @SerializedName("linking_status")
    @Expose
    private Boolean linkingStatus;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("detailed_reason")
    @Expose
    private String detailedReason;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Boolean getLinkingStatus() {
        return linkingStatus;
    }

    public void setLinkingStatus(Boolean linkingStatus) {
        this.linkingStatus = linkingStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDetailedReason() {
        return detailedReason;
    }

    public void setDetailedReason(String detailedReason) {
        this.detailedReason = detailedReason;
    }

}
