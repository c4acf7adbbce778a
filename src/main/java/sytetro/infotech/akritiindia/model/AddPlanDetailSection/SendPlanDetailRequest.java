/*
 * Carries a lead's plan details as a request body that Gson turns into JSON, with each
 * @SerializedName string as the key. Every field is a String, amounts and rates included, so
 * values go out as JSON strings such as "50000" rather than numbers. Whatever text the caller sets
 * is sent unchanged, since the setters only store their argument and nothing checks or converts
 * it.
 */
package sytetro.infotech.akritiindia.model.AddPlanDetailSection;

import com.google.gson.annotations.SerializedName;

/**
 * Fields left unset stay null. Under Gson's default settings null fields are dropped from the
 * output, so an unset value is absent from the JSON rather than sent as null, unless the Gson
 * instance is set to serialize nulls.
 */
public class SendPlanDetailRequest{

	@SerializedName("EntryUser")
	private String entryUser;

	@SerializedName("EmiAmount")
	private String emiAmount;

	@SerializedName("LoanTenure")
	private String loanTenure;

	/**
	 * The key keeps the spelling Secondory. Renaming the Java field leaves the JSON key untouched,
	 * while editing this string changes what the server receives.
	 */
	@SerializedName("RepaymentModeSecondory")
	private String repaymentModeSecondory;

	@SerializedName("LoanAmount")
	private String loanAmount;

	@SerializedName("CompanyName")
	private String companyName;

	@SerializedName("AssetType")
	private String assetType;

	@SerializedName("Model")
	private String model;

	@SerializedName("Frequency")
	private String frequency;

	@SerializedName("LeadID")
	private String leadID;

	@SerializedName("AssetValue")
	private String assetValue;

	@SerializedName("LoanCode")
	private String loanCode;

	@SerializedName("InterestRate")
	private String interestRate;

	@SerializedName("RepaymentModePrimary")
	private String repaymentModePrimary;

	public void setEntryUser(String entryUser){
		this.entryUser = entryUser;
	}

	public String getEntryUser(){
		return entryUser;
	}

	public void setEmiAmount(String emiAmount){
		this.emiAmount = emiAmount;
	}

	public String getEmiAmount(){
		return emiAmount;
	}

	public void setLoanTenure(String loanTenure){
		this.loanTenure = loanTenure;
	}

	public String getLoanTenure(){
		return loanTenure;
	}

	public void setRepaymentModeSecondory(String repaymentModeSecondory){
		this.repaymentModeSecondory = repaymentModeSecondory;
	}

	public String getRepaymentModeSecondory(){
		return repaymentModeSecondory;
	}

	public void setLoanAmount(String loanAmount){
		this.loanAmount = loanAmount;
	}

	public String getLoanAmount(){
		return loanAmount;
	}

	public void setCompanyName(String companyName){
		this.companyName = companyName;
	}

	public String getCompanyName(){
		return companyName;
	}

	public void setAssetType(String assetType){
		this.assetType = assetType;
	}

	public String getAssetType(){
		return assetType;
	}

	public void setModel(String model){
		this.model = model;
	}

	public String getModel(){
		return model;
	}

	public void setFrequency(String frequency){
		this.frequency = frequency;
	}

	public String getFrequency(){
		return frequency;
	}

	public void setLeadID(String leadID){
		this.leadID = leadID;
	}

	public String getLeadID(){
		return leadID;
	}

	public void setAssetValue(String assetValue){
		this.assetValue = assetValue;
	}

	public String getAssetValue(){
		return assetValue;
	}

	public void setLoanCode(String loanCode){
		this.loanCode = loanCode;
	}

	public String getLoanCode(){
		return loanCode;
	}

	public void setInterestRate(String interestRate){
		this.interestRate = interestRate;
	}

	public String getInterestRate(){
		return interestRate;
	}

	public void setRepaymentModePrimary(String repaymentModePrimary){
		this.repaymentModePrimary = repaymentModePrimary;
	}

	public String getRepaymentModePrimary(){
		return repaymentModePrimary;
	}
}
