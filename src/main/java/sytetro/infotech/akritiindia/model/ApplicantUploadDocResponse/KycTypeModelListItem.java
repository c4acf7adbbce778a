/*
 * Describes one KYC type offered for upload, filled by Gson from the JSON keys named in
 * @SerializedName; the boolean getters keep the isIs prefix that the field names produce.
 */
package sytetro.infotech.akritiindia.model.ApplicantUploadDocResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KycTypeModelListItem {

	@SerializedName("IsOtherDocSelected")
	private boolean isOtherDocSelected;

	/**
	 * Typed as Object, so Gson builds each element from its JSON shape: a Double for a number, a
	 * String for text, a map for an object. Callers must cast.
	 */
	@SerializedName("KycList")
	private List<Object> kycList;

	@SerializedName("KYCTypeId")
	private int kYCTypeId;

	@SerializedName("KYCTypeName")
	private String kYCTypeName;

	/**
	 * False when the key is missing, the same default as IsOtherDocSelected.
	 */
	@SerializedName("IsPermanentOtherDocSelected")
	private boolean isPermanentOtherDocSelected;

	public void setIsOtherDocSelected(boolean isOtherDocSelected){
		this.isOtherDocSelected = isOtherDocSelected;
	}

	public boolean isIsOtherDocSelected(){
		return isOtherDocSelected;
	}

	public void setKYCTypeId(int kYCTypeId){
		this.kYCTypeId = kYCTypeId;
	}

	public int getKYCTypeId(){
		return kYCTypeId;
	}

	public void setKYCTypeName(String kYCTypeName){
		this.kYCTypeName = kYCTypeName;
	}

	public String getKYCTypeName(){
		return kYCTypeName;
	}

	public void setKycList(List<Object> kycList){
		this.kycList = kycList;
	}

	public List<Object> getKycList(){
		return kycList;
	}

	public void setIsPermanentOtherDocSelected(boolean isPermanentOtherDocSelected){
		this.isPermanentOtherDocSelected = isPermanentOtherDocSelected;
	}

	public boolean isIsPermanentOtherDocSelected(){
		return isPermanentOtherDocSelected;
	}
}
