/*
 * Gson target for a reply with an error_msg string and a result object; either is null when its
 * key is missing from the JSON.
 */
package sytetro.infotech.akritiindia.model.AadhaarOcrResposne;

import com.google.gson.annotations.SerializedName;

public class AadharApiResponse{

	@SerializedName("error_msg")
	private String errorMsg;

	@SerializedName("result")
	private AadharResult result;

	public String getErrorMsg(){
		return errorMsg;
	}

	public AadharResult getResult(){
		return result;
	}
}
