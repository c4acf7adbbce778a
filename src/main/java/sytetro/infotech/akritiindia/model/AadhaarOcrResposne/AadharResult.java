/*
 * Wraps the single aadhar_no value of the result object; Gson leaves it null when absent.
 */
package sytetro.infotech.akritiindia.model.AadhaarOcrResposne;

import com.google.gson.annotations.SerializedName;

public class AadharResult{

	@SerializedName("aadhar_no")
	private String aadharNumber;

	public String getAadharNumber(){
		return aadharNumber;
	}
}
