/*
 * Request body that Gson turns into JSON with the keys MemberId and RequestType; a field never set
 * stays null and Gson leaves it out of the output by default.
 */
package sytetro.infotech.akritiindia.model.LoanStatus;

import com.google.gson.annotations.SerializedName;

public class SendRequestLoanStatus{

	@SerializedName("MemberId")
	private String memberId;

	@SerializedName("RequestType")
	private String requestType;

	public void setMemberId(String memberId){
		this.memberId = memberId;
	}

	public String getMemberId(){
		return memberId;
	}

	public void setRequestType(String requestType){
		this.requestType = requestType;
	}

	public String getRequestType(){
		return requestType;
	}
}
