package sytetro.infotech.akritiindia.model;

import com.google.gson.annotations.SerializedName;

/**
 * The token route's reply (an OAuth password grant), not wrapped.
 */
public class TokenData {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
