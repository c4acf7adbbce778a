/*
 * Builds the body of a KYC document submission: the member and reference IDs plus the DataItem
 * list, which Gson writes out as the Data array under the shown keys.
 */
package sytetro.infotech.akritiindia.model.ApplicantUploadDocResponse.SendData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendKYCApplicantDocument{

	@SerializedName("MemberID")
	private String memberID;

	@SerializedName("ReferenceTextId")
	private String referenceTextId;

	/**
	 * Stored by reference, so entries added to the list after setData still appear when it is
	 * serialized.
	 */
	@SerializedName("Data")
	private List<DataItem> data;

	public void setMemberID(String memberID){
		this.memberID = memberID;
	}

	public String getMemberID(){
		return memberID;
	}

	public void setReferenceTextId(String referenceTextId){
		this.referenceTextId = referenceTextId;
	}

	public String getReferenceTextId(){
		return referenceTextId;
	}

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}
}
