/*
 * Holds one bank branch record from a bank lookup response, mapped by Gson from the
 * @SerializedName keys; the accessors only read and write fields.
 */
package sytetro.infotech.akritiindia.model.BankDetailResponse;

import com.google.gson.annotations.SerializedName;

public class DataItem {

	@SerializedName("BankName")
	private String bankName;

	/**
	 * Kept as a String, so leading zeros and non-numeric text survive, unlike the int MICRNo of
	 * ApplicantBankDetail.
	 */
	@SerializedName("MICRCode")
	private String mICRCode;

	@SerializedName("Address")
	private String address;

	@SerializedName("IFSCCode")
	private String iFSCCode;

	@SerializedName("Branch")
	private String branch;

	/**
	 * The key is BankID here but BankId in ApplicantBankDetail; Gson matches keys by exact case.
	 */
	@SerializedName("BankID")
	private int bankID;

	public void setBankName(String bankName){
		this.bankName = bankName;
	}

	public String getBankName(){
		return bankName;
	}

	public void setMICRCode(String mICRCode){
		this.mICRCode = mICRCode;
	}

	public String getMICRCode(){
		return mICRCode;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setIFSCCode(String iFSCCode){
		this.iFSCCode = iFSCCode;
	}

	public String getIFSCCode(){
		return iFSCCode;
	}

	public void setBranch(String branch){
		this.branch = branch;
	}

	public String getBranch(){
		return branch;
	}

	public void setBankID(int bankID){
		this.bankID = bankID;
	}

	public int getBankID(){
		return bankID;
	}
}
