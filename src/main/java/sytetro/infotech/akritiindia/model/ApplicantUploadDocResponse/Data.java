/*
 * Wraps the KYC type list that Gson reads from KycTypeModelList; the getter returns the stored
 * list itself rather than a copy, and returns null when the key is absent.
 */
package sytetro.infotech.akritiindia.model.ApplicantUploadDocResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

	@SerializedName("KycTypeModelList")
	private List<KycTypeModelListItem> kycTypeModelList;

	public void setKycTypeModelList(List<KycTypeModelListItem> kycTypeModelList){
		this.kycTypeModelList = kycTypeModelList;
	}

	public List<KycTypeModelListItem> getKycTypeModelList(){
		return kycTypeModelList;
	}
}
