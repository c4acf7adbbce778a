/*
 * Carries the loan breakdown returned in Responsebifercation: the account number, approval date,
 * amount, and processing charge with its CGST, SGST and IGST parts. Gson fills the fields from the
 * @SerializedName keys, and amounts and charges are typed Object, so their runtime type follows
 * the JSON.
 */
package sytetro.infotech.akritiindia.model.BifiercationReposne;

import com.google.gson.annotations.SerializedName;

public class Data {

	@SerializedName("LoginID")
	private String loginID;

	/**
	 * Gson puts a Double here for a JSON number, a String for quoted text, and null when the key
	 * is absent, so readers must check the type before doing arithmetic.
	 */
	@SerializedName("CGSTOnPCharge")
	private Object cGSTOnPCharge;

	/**
	 * Raw text from JSON; no date parsing happens here.
	 */
	@SerializedName("LoanApprovalDate")
	private String loanApprovalDate;

	@SerializedName("ProcessingCharge")
	private Object processingCharge;

	@SerializedName("IGSTOnPCharge")
	private Object iGSTOnPCharge;

	@SerializedName("SGSTOnPCharge")
	private Object sGSTOnPCharge;

	@SerializedName("LoanAcNo")
	private String loanAcNo;

	@SerializedName("LoanAmount")
	private Object loanAmount;

	public Object getLoanAmount(){
		return loanAmount;
	}

	public String getLoanAcNo(){
		return loanAcNo;
	}

	public String getLoginID(){
		return loginID;
	}

	public String getLoanApprovalDate(){
		return loanApprovalDate;
	}

	public Object getProcessingCharge(){
		return processingCharge;
	}

	/**
	 * Returns the same field as getcGSTOnPCharge, just as getSGSTOnPCharge and getsGSTOnPCharge
	 * share one field.
	 */
	public Object getCGSTOnPCharge(){
		return cGSTOnPCharge;
	}

	public Object getSGSTOnPCharge(){
		return sGSTOnPCharge;
	}

	public void setLoanAmount(Object loanAmount){
		this.loanAmount = loanAmount;
	}

	public void setLoanAcNo(String loanAcNo){
		this.loanAcNo = loanAcNo;
	}

	public void setLoginID(String loginID){
		this.loginID = loginID;
	}

	public void setLoanApprovalDate(String loanApprovalDate){
		this.loanApprovalDate = loanApprovalDate;
	}

	public void setProcessingCharge(Object processingCharge){
		this.processingCharge = processingCharge;
	}

	public Object getcGSTOnPCharge() {
		return cGSTOnPCharge;
	}

	public void setcGSTOnPCharge(Object cGSTOnPCharge) {
		this.cGSTOnPCharge = cGSTOnPCharge;
	}

	public Object getsGSTOnPCharge() {
		return sGSTOnPCharge;
	}

	public void setsGSTOnPCharge(Object sGSTOnPCharge) {
		this.sGSTOnPCharge = sGSTOnPCharge;
	}

	public Object getiGSTOnPCharge() {
		return iGSTOnPCharge;
	}

	public void setiGSTOnPCharge(Object iGSTOnPCharge) {
		this.iGSTOnPCharge = iGSTOnPCharge;
	}
}
