/*
 * Read-only holder that Gson fills from snake_case JSON keys such as full_name; with no setters,
 * values come only from parsing, and absent keys stay null.
 */
package sytetro.infotech.akritiindia.model.PanModalResponse;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("full_name")
	private String fullName;

	@SerializedName("category")
	private String category;

	@SerializedName("pan_number")
	private String panNumber;

	@SerializedName("client_id")
	private String clientId;

	public String getPanNumber(){
		return panNumber;
	}

	public String getFullName(){
		return fullName;
	}

	public String getCategory(){
		return category;
	}

	public String getClientId(){
		return clientId;
	}
}
