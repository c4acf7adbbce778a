/*
 * Holds one applicant bank account record as Gson reads it from JSON, with each field bound to its
 * key by @SerializedName rather than by its Java name. Gson writes the fields directly by
 * reflection, so the setters serve only code that builds or edits a record by hand.
 */
package sytetro.infotech.akritiindia.model.ApplicantBankDetail;

import com.google.gson.annotations.SerializedName;

public class DataItem {

	@SerializedName("AppBankId")
	private int appBankId;

	@SerializedName("BankName")
	private String bankName;

	@SerializedName("MemberId")
	private String memberId;

	@SerializedName("AccountNo")
	private String accountNo;

	/**
	 * Read as an int, so Gson fails on a JSON value that is not a whole number and leaves 0 when
	 * the key is absent; BankDetailResponse keeps its MICR value as a String instead.
	 */
	@SerializedName("MICRNo")
	private int mICRNo;

	@SerializedName("IFSCCode")
	private String iFSCCode;

	@SerializedName("BranchAddress")
	private String branchAddress;

	@SerializedName("BranchName")
	private String branchName;

	@SerializedName("AccountType")
	private String accountType;

	/**
	 * Zero when the key is missing, as with the other int fields here.
	 */
	@SerializedName("BankId")
	private int bankId;

	public void setAppBankId(int appBankId){
		this.appBankId = appBankId;
	}

	public int getAppBankId(){
		return appBankId;
	}

	public void setBankName(String bankName){
		this.bankName = bankName;
	}

	public String getBankName(){
		return bankName;
	}

	public void setMemberId(String memberId){
		this.memberId = memberId;
	}

	public String getMemberId(){
		return memberId;
	}

	public void setAccountNo(String accountNo){
		this.accountNo = accountNo;
	}

	public String getAccountNo(){
		return accountNo;
	}

	public void setMICRNo(int mICRNo){
		this.mICRNo = mICRNo;
	}

	public int getMICRNo(){
		return mICRNo;
	}

	public void setIFSCCode(String iFSCCode){
		this.iFSCCode = iFSCCode;
	}

	public String getIFSCCode(){
		return iFSCCode;
	}

	public void setBranchAddress(String branchAddress){
		this.branchAddress = branchAddress;
	}

	public String getBranchAddress(){
		return branchAddress;
	}

	public void setBranchName(String branchName){
		this.branchName = branchName;
	}

	public String getBranchName(){
		return branchName;
	}

	public void setAccountType(String accountType){
		this.accountType = accountType;
	}

	public String getAccountType(){
		return accountType;
	}

	public void setBankId(int bankId){
		this.bankId = bankId;
	}

	public int getBankId(){
		return bankId;
	}
}
