/*
 * Carries one applicant KYC document entry, mapped from JSON by Gson through the @SerializedName
 * keys; each getter and setter only reads or writes its own field.
 */
package sytetro.infotech.akritiindia.model.ApplicantKycDetailResponse;

import com.google.gson.annotations.SerializedName;

public class DataItem {

	@SerializedName("KYCType")
	private String kYCType;

	/**
	 * An absent key leaves 0 rather than null, so a zero ID cannot be told apart from a missing
	 * one.
	 */
	@SerializedName("KYCDocDetailID")
	private int kYCDocDetailID;

	@SerializedName("KycTakenFrom")
	private String kycTakenFrom;

	@SerializedName("KycNo")
	private String kycNo;

	@SerializedName("KYCName")
	private String kYCName;

	/**
	 * Held as the exact text the JSON gives; nothing here decodes or checks it.
	 */
	@SerializedName("KycImage")
	private String kycImage;

	/**
	 * Null when the response omits LoginID, as with every String field here.
	 */
	@SerializedName("LoginID")
	private String loginID;

	public void setLoginID(String loginID){
		this.loginID = loginID;
	}

	public String getLoginID(){
		return loginID;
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

	public void setKycImage(String kycImage){
		this.kycImage = kycImage;
	}

	public String getKycImage(){
		return kycImage;
	}

	public void setKycTakenFrom(String kycTakenFrom){
		this.kycTakenFrom = kycTakenFrom;
	}

	public String getKycTakenFrom(){
		return kycTakenFrom;
	}

	public void setKYCDocDetailID(int kYCDocDetailID){
		this.kYCDocDetailID = kYCDocDetailID;
	}

	public int getKYCDocDetailID(){
		return kYCDocDetailID;
	}

	public void setKycNo(String kycNo){
		this.kycNo = kycNo;
	}

	public String getKycNo(){
		return kycNo;
	}
}
