/*
 * Holds a single int read by Gson from the JSON key CoAppID, which stays 0 when that key is
 * absent.
 */
package sytetro.infotech.akritiindia.model.CoApplicantSection.CoApplicantUserDetail;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("CoAppID")
	private int coAppID;

	public void setCoAppID(int coAppID){
		this.coAppID = coAppID;
	}

	public int getCoAppID(){
		return coAppID;
	}
}
