/*
 * Holds one loan record that Gson fills from a JSON object, matching each field by its
 * @SerializedName key rather than its Java name. Amounts arrive as doubles, dates as unparsed
 * strings, and the two status values as a boolean and an int, with no conversion or checking done
 * here. Getters and setters only copy values in and out. A key missing from the JSON leaves a
 * string null, a number 0 and a boolean false.
 */
package sytetro.infotech.akritiindia.model.LoanStatus;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	/**
	 * Gson matches the annotation text against the JSON key case-sensitively, so renaming the Java
	 * field is harmless but editing the annotation stops this value from being filled.
	 */
	@SerializedName("AadhaarNo")
	private String aadhaarNo;

	@SerializedName("CaseNo")
	private String caseNo;

	/**
	 * Amounts are binary floating-point doubles, so a value such as 0.1 is not held exactly and
	 * sums of amounts can pick up rounding error.
	 */
	@SerializedName("DisbursementAmount")
	private double disbursementAmount;

	/**
	 * Dates stay as the raw text from the JSON; no format is parsed or enforced.
	 */
	@SerializedName("DisbursementApprovalDate")
	private String disbursementApprovalDate;

	@SerializedName("DisbursementStatus")
	private boolean disbursementStatus;

	@SerializedName("DoB")
	private String doB;

	@SerializedName("FatherName")
	private String fatherName;

	@SerializedName("LoanAmount")
	private double loanAmount;

	@SerializedName("LoanApprovalDate")
	private String loanApprovalDate;

	/**
	 * Kept as a bare int with no meaning given to its values here; a non-numeric JSON value makes
	 * the Gson parse throw.
	 */
	@SerializedName("LoanStatus")
	private int loanStatus;

	@SerializedName("MemberId")
	private String memberId;

	@SerializedName("MobileNumber")
	private String mobileNumber;

	@SerializedName("Name")
	private String name;

	@SerializedName("PanNumber")
	private String panNumber;

	@SerializedName("RequestAmount")
	private double requestAmount;

	public void setLoanApprovalDate(String loanApprovalDate){
		this.loanApprovalDate = loanApprovalDate;
	}

	public String getLoanApprovalDate(){
		return loanApprovalDate;
	}

	public void setDisbursementStatus(boolean disbursementStatus){
		this.disbursementStatus = disbursementStatus;
	}

	/**
	 * Gson reads and writes the field directly, so this accessor and its naming play no part in
	 * the JSON mapping.
	 */
	public boolean isDisbursementStatus(){
		return disbursementStatus;
	}

	public void setLoanStatus(int loanStatus){
		this.loanStatus = loanStatus;
	}

	public int getLoanStatus(){
		return loanStatus;
	}

	public void setRequestAmount(double requestAmount){
		this.requestAmount = requestAmount;
	}

	public double getRequestAmount(){
		return requestAmount;
	}

	public void setDisbursementApprovalDate(String disbursementApprovalDate){
		this.disbursementApprovalDate = disbursementApprovalDate;
	}

	public String getDisbursementApprovalDate(){
		return disbursementApprovalDate;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setLoanAmount(double loanAmount){
		this.loanAmount = loanAmount;
	}

	public double getLoanAmount(){
		return loanAmount;
	}

	public void setCaseNo(String caseNo){
		this.caseNo = caseNo;
	}

	public String getCaseNo(){
		return caseNo;
	}

	public void setAadhaarNo(String aadhaarNo){
		this.aadhaarNo = aadhaarNo;
	}

	public String getAadhaarNo(){
		return aadhaarNo;
	}

	public void setMemberId(String memberId){
		this.memberId = memberId;
	}

	public String getMemberId(){
		return memberId;
	}

	public void setMobileNumber(String mobileNumber){
		this.mobileNumber = mobileNumber;
	}

	public String getMobileNumber(){
		return mobileNumber;
	}

	public void setDoB(String doB){
		this.doB = doB;
	}

	public String getDoB(){
		return doB;
	}

	public void setPanNumber(String panNumber){
		this.panNumber = panNumber;
	}

	public String getPanNumber(){
		return panNumber;
	}

	public void setDisbursementAmount(double disbursementAmount){
		this.disbursementAmount = disbursementAmount;
	}

	public double getDisbursementAmount(){
		return disbursementAmount;
	}

	public void setFatherName(String fatherName){
		this.fatherName = fatherName;
	}

	public String getFatherName(){
		return fatherName;
	}
}
