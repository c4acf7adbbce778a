/*
 * Bundles the name, phone, Aadhaar, location, DpD and LoanProID values together with UserID and
 * LoginID into one object for Gson to turn into JSON under the annotated keys. Every field is a
 * String, including DpD and LoanProID, so the caller must convert any numeric value to text before
 * setting it. Fields left unset stay null, and Gson's default settings drop them from the output.
 */
package sytetro.infotech.akritiindia.model.CollectionMemberList;

import com.google.gson.annotations.SerializedName;

public class SendRequestCollectionMember{

	@SerializedName("AadhaarNo")
	private String aadhaarNo;

	@SerializedName("LoginID")
	private String loginID;

	@SerializedName("PhoneNo")
	private String phoneNo;

	@SerializedName("UserID")
	private String userID;

	/**
	 * Gson matches keys case-sensitively, so this DpD key is distinct from the DPD key on the
	 * detail response.
	 */
	@SerializedName("DpD")
	private String dpD;

	@SerializedName("LoanProID")
	private String loanProID;

	@SerializedName("Name")
	private String name;

	@SerializedName("Location")
	private String location;

	public void setAadhaarNo(String aadhaarNo){
		this.aadhaarNo = aadhaarNo;
	}

	public String getAadhaarNo(){
		return aadhaarNo;
	}

	public void setLoginID(String loginID){
		this.loginID = loginID;
	}

	public String getLoginID(){
		return loginID;
	}

	public void setPhoneNo(String phoneNo){
		this.phoneNo = phoneNo;
	}

	public String getPhoneNo(){
		return phoneNo;
	}

	public void setUserID(String userID){
		this.userID = userID;
	}

	public String getUserID(){
		return userID;
	}

	public void setDpD(String dpD){
		this.dpD = dpD;
	}

	public String getDpD(){
		return dpD;
	}

	public void setLoanProID(String loanProID){
		this.loanProID = loanProID;
	}

	public String getLoanProID(){
		return loanProID;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation(){
		return location;
	}
}
