/*
 * Holds the lead, member and login identifiers from a user response, each mapped to a JSON key by
 * @SerializedName. A missing LeadId reads as 0, while the string ids stay null.
 */
package sytetro.infotech.akritiindia.model.UserResponse;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("LeadId")
	private int leadId;

	@SerializedName("MemberId")
	private String MemberId;

	@SerializedName("LoginId")
	private String LoginId;

	public String getLoginId() {
		return LoginId;
	}

	public void setLoginId(String loginId) {
		LoginId = loginId;
	}

	public String getMemberId() {
		return MemberId;
	}

	public void setMemberId(String memberId) {
		MemberId = memberId;
	}

	public int getLeadId() {
		return leadId;
	}

	public void setLeadId(int leadId) {
		this.leadId = leadId;
	}
}
