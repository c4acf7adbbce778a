/*
 * Collects a co-applicant's permanent-address fields together with MemberID, UserID and LoginID so
 * that Gson can map them to a JSON object under the annotated keys. Every field is typed Object,
 * so whatever the caller sets is serialized by its runtime type: a pincode set as an Integer goes
 * out as a JSON number, while one set as a String goes out quoted. Fields that are never set stay
 * null, and Gson's default settings leave null fields out of the output.
 */
package sytetro.infotech.akritiindia.model.CoApplicantSection.AddressSection;

import com.google.gson.annotations.SerializedName;

public class SendCoApplicantAddress{

	@SerializedName("MemberID")
	private Object memberID;

	@SerializedName("PermanentZone")
	private Object permanentZone;

	@SerializedName("ResidentialAddrType")
	private Object residentialAddrType;

	@SerializedName("PermanentPincode")
	private Object permanentPincode;

	@SerializedName("PermanentState")
	private Object permanentState;

	@SerializedName("PermanentLandmark")
	private Object permanentLandmark;

	@SerializedName("UserID")
	private Object userID;

	@SerializedName("LoginID")
	private Object loginID;

	@SerializedName("PermanentArea")
	private Object permanentArea;

	@SerializedName("PermanentCity")
	private Object permanentCity;

	public void setMemberID(Object memberID){
		this.memberID = memberID;
	}

	public Object getMemberID(){
		return memberID;
	}

	public void setLoginID(Object loginID){
		this.loginID = loginID;
	}

	public Object getLoginID(){
		return loginID;
	}

	public void setPermanentState(Object permanentState){
		this.permanentState = permanentState;
	}

	public Object getPermanentState(){
		return permanentState;
	}

	public void setUserID(Object userID){
		this.userID = userID;
	}

	public Object getUserID(){
		return userID;
	}

	public void setPermanentZone(Object permanentZone){
		this.permanentZone = permanentZone;
	}

	public Object getPermanentZone(){
		return permanentZone;
	}

	public void setPermanentCity(Object permanentCity){
		this.permanentCity = permanentCity;
	}

	public Object getPermanentCity(){
		return permanentCity;
	}

	/**
	 * If a payload of this type is ever parsed back by Gson, JSON numbers land in these Object
	 * fields as Double, so a pincode of 560001 reads back as 560001.0.
	 */
	public void setPermanentPincode(Object permanentPincode){
		this.permanentPincode = permanentPincode;
	}

	public Object getPermanentPincode(){
		return permanentPincode;
	}

	public void setPermanentArea(Object permanentArea){
		this.permanentArea = permanentArea;
	}

	public Object getPermanentArea(){
		return permanentArea;
	}

	public void setResidentialAddrType(Object residentialAddrType){
		this.residentialAddrType = residentialAddrType;
	}

	public Object getResidentialAddrType(){
		return residentialAddrType;
	}

	public void setPermanentLandmark(Object permanentLandmark){
		this.permanentLandmark = permanentLandmark;
	}

	public Object getPermanentLandmark(){
		return permanentLandmark;
	}
}
