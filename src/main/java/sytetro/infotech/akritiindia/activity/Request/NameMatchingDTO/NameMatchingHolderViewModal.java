/*
 * Holds the outcome of comparing two names: a client id, the two names, a numeric match score and
 * a match status. Gson binds each field to the snake_case JSON key on it.
 */
package sytetro.infotech.akritiindia.activity.Request.NameMatchingDTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NameMatchingHolderViewModal {
    @SerializedName("client_id")
    @Expose
    private String clientId;
    @SerializedName("name_2")
    @Expose
    private String name2;
    @SerializedName("name_1")
    @Expose
    private String name1;
    /**
     * The boxed Double and Boolean stay null when their key is missing from the JSON, so callers
     * must check them before unboxing into double or boolean.
     */
    @SerializedName("match_score")
    @Expose
    private Double matchScore;
    @SerializedName("match_status")
    @Expose
    private Boolean matchStatus;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public Double getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(Double matchScore) {
        this.matchScore = matchScore;
    }

    public Boolean getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(Boolean matchStatus) {
        this.matchStatus = matchStatus;
    }
}
