/*
 * One KYC document entry, listed under Data in SendKYCApplicantDocument and turned into JSON by
 * Gson under the @SerializedName keys.
 */
package sytetro.infotech.akritiindia.model.ApplicantUploadDocResponse.SendData;

import com.google.gson.annotations.SerializedName;

public class DataItem {

	/**
	 * Kept as whatever String is set; Gson drops null fields from its output unless the Gson
	 * instance is set to serialize nulls.
	 */
	@SerializedName("KYCDoc")
	private String kYCDoc;

	@SerializedName("KYCType")
	private String kYCType;

	@SerializedName("KYCName")
	private String kYCName;

	@SerializedName("KycTakenFrom")
	private String kycTakenFrom;

	@SerializedName("NoID")
	private String noID;

	public void setKYCDoc(String kYCDoc){
		this.kYCDoc = kYCDoc;
	}

	public String getKYCDoc(){
		return kYCDoc;
	}

	public void setKYCType(String kYCType){
		this.kYCType = kYCType;
	}

	public String getKYCType(){
		return kYCType;
	}

	public void setKYCName(String kYCName){
		this.kYCName = kYCName;
	}

	public String getKYCName(){
		return kYCName;
	}

	public void setKycTakenFrom(String kycTakenFrom){
		this.kycTakenFrom = kycTakenFrom;
	}

	public String getKycTakenFrom(){
		return kycTakenFrom;
	}

	public void setNoID(String noID){
		this.noID = noID;
	}

	public String getNoID(){
		return noID;
	}
}
