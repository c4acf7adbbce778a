/*
 * Carries one co-applicant record as Gson reads it from a JSON response: each field is filled by
 * reflection from the key in its @SerializedName annotation, and the getters and setters only copy
 * values in and out with no checks or conversion. The Java field names can be renamed freely, but
 * the annotation strings must keep matching the server's keys exactly, case included, or the field
 * quietly stays at its default. Three fields are int, so a missing key leaves 0 there, while every
 * other field is a String that stays null when its key is absent.
 */
package sytetro.infotech.akritiindia.model.CoAppDeatilResponse;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument one and
 * then writes the fields directly, bypassing the setters; any logic added to a setter will not run
 * on parsed data.
 */
public class DataItem{

	@SerializedName("AadhaarNo")
	private String aadhaarNo;

	/**
	 * Being an int, a JSON value with a fractional part makes Gson fail the whole parse, and an
	 * absent key yields 0, which looks the same as a real age of zero.
	 */
	@SerializedName("Age")
	private int age;

	@SerializedName("AlternateMobileNumber")
	private String alternateMobileNumber;

	@SerializedName("CaseAllocationStatus")
	private String caseAllocationStatus;

	/**
	 * A record without this key also reads as 0, so an id of 0 cannot be told apart from a missing
	 * one.
	 */
	@SerializedName("CoApplicantId")
	private int coApplicantId;

	@SerializedName("CoApplicantName")
	private String coApplicantName;

	/**
	 * DOB and DOB_Date are two separate keys kept as raw text; nothing here parses either one or
	 * keeps the two in agreement.
	 */
	@SerializedName("DOB")
	private String dOB;

	@SerializedName("DOB_Date")
	private String dOBDate;

	@SerializedName("Education")
	private String education;

	@SerializedName("EntryDate")
	private String entryDate;

	@SerializedName("EntryUser")
	private String entryUser;

	@SerializedName("FIStatus")
	private String fIStatus;

	@SerializedName("Gender")
	private String gender;

	@SerializedName("Income")
	private String income;

	@SerializedName("KnowingSince")
	private String knowingSince;

	@SerializedName("LastUpdatedOn")
	private String lastUpdatedOn;

	@SerializedName("LoanAcNo")
	private String loanAcNo;

	/**
	 * The key is spelled MartialStatus, and the annotation must keep that spelling to match the
	 * JSON, whatever the Java name becomes.
	 */
	@SerializedName("MartialStatus")
	private String martialStatus;

	@SerializedName("MemberID")
	private String memberID;

	@SerializedName("MobileNo")
	private String mobileNo;

	@SerializedName("Occupation")
	private String occupation;

	@SerializedName("PanNo")
	private String panNo;

	/**
	 * Photo and Signature arrive as plain strings, and this class stores whatever text the server
	 * sends without decoding it.
	 */
	@SerializedName("Photo")
	private String photo;

	@SerializedName("PreInterViewStatus")
	private String preInterViewStatus;

	@SerializedName("Relationship")
	private String relationship;

	@SerializedName("Signature")
	private String signature;

	@SerializedName("Status")
	private int status;

	@SerializedName("UpdatedBy")
	private String updatedBy;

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

	public void setCoApplicantId(int coApplicantId){
		this.coApplicantId = coApplicantId;
	}

	public int getCoApplicantId(){
		return coApplicantId;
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

	/**
	 * The accessor names drop the underscore: setDOBDate and getDOBDate reach the DOB_Date key,
	 * while setDOB and getDOB reach the DOB key.
	 */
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

	public void setCoApplicantName(String coApplicantName){
		this.coApplicantName = coApplicantName;
	}

	public String getCoApplicantName(){
		return coApplicantName;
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

	public String getFIStatus(){
		return fIStatus;
	}
}
