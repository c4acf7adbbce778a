/*
 * Top-level body pairing MemberID and LeadId with a list of DataItem accounts under Data; Gson
 * serializes the list in its order.
 */
package sytetro.infotech.akritiindia.model.sendAddBankDetail;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SendAddBankDetailRequest {

    @SerializedName("MemberID")
    private String memberID;

    @SerializedName("LeadId")
    private String leadId;

    @SerializedName("Data")
    private List<DataItem> data;

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    /**
     * Keeps the caller's list itself, so entries added to it before serialization are sent too.
     */
    public void setData(List<DataItem> data) {
        this.data = data;
    }
}
