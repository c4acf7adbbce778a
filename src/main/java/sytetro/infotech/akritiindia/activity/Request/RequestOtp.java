/*
 * Request body of a member id and an amount, both strings, which Gson writes under the keys
 * "MemberId" and "AMOUNT".
 */
package sytetro.infotech.akritiindia.activity.Request;

import com.google.gson.annotations.SerializedName;

public class RequestOtp {

    @SerializedName("MemberId")
    private String memberId;

    @SerializedName("AMOUNT")
    private String aMOUNT;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setaMOUNT(String aMOUNT) {
        this.aMOUNT = aMOUNT;
    }
}
