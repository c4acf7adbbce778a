/*
 * Holds one guarantor record from a detail report, parsed by Gson, which puts each JSON key named
 * in a SerializedName annotation into the matching field. Each getter and setter only reads or
 * writes its own field, with no validation, formatting or cross-field logic, so dates, identity
 * numbers and images stay as the strings received. Unlike the collection-list DataItem of the same
 * simple name, this class is not Serializable, and callers must import it by package to get the
 * right one.
 */
package sytetro.infotech.akritiindia.model.guarentorDetailReport;

import com.google.gson.annotations.SerializedName;

public class DataItem {

	/**
	 * The annotation string, not the field name, sets the JSON key, so a field may be renamed
	 * freely but each key must match the server's spelling exactly, as with MartialStatus and
	 * PreInterViewStatus below.
	 */
	@SerializedName("CaseAllocationStatus")
	private String caseAllocationStatus;

	@SerializedName("Income")
	private String income;

	/**
	 * Photo and Signature are kept as raw text; nothing here decodes or checks them.
	 */
	@SerializedName("Photo")
	private String photo;

	@SerializedName("PanNo")
	private String panNo;

	@SerializedName("Gender")
	private String gender;

	@SerializedName("PreInterViewStatus")
	private String preInterViewStatus;

	@SerializedName("UpdatedBy")
	private String updatedBy;

	@SerializedName("LoanAcNo")
	private String loanAcNo;

	@SerializedName("Education")
	private String education;

	/**
	 * DOB and DOB_Date are two separate keys mapped to two fields; neither is derived from the
	 * other, and both are plain strings with no date parsing.
	 */
	@SerializedName("DOB")
	private String dOB;

	@SerializedName("LastUpdatedOn")
	private String lastUpdatedOn;

	@SerializedName("AlternateMobileNumber")
	private String alternateMobileNumber;

	/**
	 * GuarantorId, Age and Status are ints, so a missing key leaves 0, and a JSON value that is
	 * not a whole number makes Gson throw while parsing the response.
	 */
	@SerializedName("GuarantorId")
	private int guarantorId;

	/**
	 * Age is stored as sent, not computed from DOB.
	 */
	@SerializedName("Age")
	private int age;

	@SerializedName("MobileNo")
	private String mobileNo;

	/**
	 * Status is an int, while CaseAllocationStatus, PreInterViewStatus and FIStatus are strings;
	 * each is kept separately and none is checked against a set of allowed values.
	 */
	@SerializedName("Status")
	private int status;

	@SerializedName("DOB_Date")
	private String dOBDate;

	@SerializedName("EntryUser")
	private String entryUser;

	@SerializedName("KnowingSince")
	private String knowingSince;

	@SerializedName("GuarantorName")
	private String guarantorName;

	@SerializedName("MemberID")
	private String memberID;

	@SerializedName("Occupation")
	private String occupation;

	@SerializedName("AadhaarNo")
	private String aadhaarNo;

	@SerializedName("Signature")
	private String signature;

	@SerializedName("Relationship")
	private String relationship;

	@SerializedName("EntryDate")
	private String entryDate;

	/**
	 * The key is spelled MartialStatus, so changing the annotation text would stop this field from
	 * being filled.
	 */
	@SerializedName("MartialStatus")
	private String martialStatus;

	@SerializedName("FIStatus")
	private String fIStatus;

	public void setIncome(String income){
		this.income = income;
	}

	public String getIncome(){
		return income;
	}

	public void setPhoto(String photo){
		this.photo = photo;
	}

	public String getPhoto(){
		return photo;
	}

	public void setCaseAllocationStatus(String caseAllocationStatus){
		this.caseAllocationStatus = caseAllocationStatus;
	}

	public String getCaseAllocationStatus(){
		return caseAllocationStatus;
	}

	public void setPanNo(String panNo){
		this.panNo = panNo;
	}

	public String getPanNo(){
		return panNo;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public String getGender(){
		return gender;
	}

	public void setPreInterViewStatus(String preInterViewStatus){
		this.preInterViewStatus = preInterViewStatus;
	}

	public String getPreInterViewStatus(){
		return preInterViewStatus;
	}

	public void setUpdatedBy(String updatedBy){
		this.updatedBy = updatedBy;
	}

	public String getUpdatedBy(){
		return updatedBy;
	}

	public void setLoanAcNo(String loanAcNo){
		this.loanAcNo = loanAcNo;
	}

	public String getLoanAcNo(){
		return loanAcNo;
	}

	public void setEducation(String education){
		this.education = education;
	}

	public String getEducation(){
		return education;
	}

	public void setDOB(String dOB){
		this.dOB = dOB;
	}

	public String getDOB(){
		return dOB;
	}

	public void setLastUpdatedOn(String lastUpdatedOn){
		this.lastUpdatedOn = lastUpdatedOn;
	}

	public String getLastUpdatedOn(){
		return lastUpdatedOn;
	}

	public void setAlternateMobileNumber(String alternateMobileNumber){
		this.alternateMobileNumber = alternateMobileNumber;
	}

	public String getAlternateMobileNumber(){
		return alternateMobileNumber;
	}

	/**
	 * Setters only assign their field; no other state is touched.
	 */
	public void setGuarantorId(int guarantorId){
		this.guarantorId = guarantorId;
	}

	public int getGuarantorId(){
		return guarantorId;
	}

	public void setAge(int age){
		this.age = age;
	}

	public int getAge(){
		return age;
	}

	public void setMobileNo(String mobileNo){
		this.mobileNo = mobileNo;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public void setDOBDate(String dOBDate){
		this.dOBDate = dOBDate;
	}

	public String getDOBDate(){
		return dOBDate;
	}

	public void setEntryUser(String entryUser){
		this.entryUser = entryUser;
	}

	public String getEntryUser(){
		return entryUser;
	}

	public void setKnowingSince(String knowingSince){
		this.knowingSince = knowingSince;
	}

	public String getKnowingSince(){
		return knowingSince;
	}

	public void setGuarantorName(String guarantorName){
		this.guarantorName = guarantorName;
	}

	public String getGuarantorName(){
		return guarantorName;
	}

	public void setMemberID(String memberID){
		this.memberID = memberID;
	}

	public String getMemberID(){
		return memberID;
	}

	public void setOccupation(String occupation){
		this.occupation = occupation;
	}

	public String getOccupation(){
		return occupation;
	}

	public void setAadhaarNo(String aadhaarNo){
		this.aadhaarNo = aadhaarNo;
	}

	public String getAadhaarNo(){
		return aadhaarNo;
	}

	public void setSignature(String signature){
		this.signature = signature;
	}

	public String getSignature(){
		return signature;
	}

	public void setRelationship(String relationship){
		this.relationship = relationship;
	}

	public String getRelationship(){
		return relationship;
	}

	public void setEntryDate(String entryDate){
		this.entryDate = entryDate;
	}

	public String getEntryDate(){
		return entryDate;
	}

	public void setMartialStatus(String martialStatus){
		this.martialStatus = martialStatus;
	}

	public String getMartialStatus(){
		return martialStatus;
	}

	public void setFIStatus(String fIStatus){
		this.fIStatus = fIStatus;
	}

	/**
	 * Returns null if the FIStatus key was absent or null in the JSON.
	 */
	public String getFIStatus(){
		return fIStatus;
	}
}
