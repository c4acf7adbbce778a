/*
 * Read-only Gson model of an Aadhaar record payload: strings such as gender, state, age range and
 * last digits, plus two flags. There are no setters, so values come only from deserialization.
 */
package sytetro.infotech.akritiindia.model.AadharIdData;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("age_range")
	private String ageRange;

	@SerializedName("gender")
	private String gender;

	/**
	 * Gson sets this flag from is_mobile. The getter keeps the doubled Is prefix, and a missing
	 * key reads as false.
	 */
	@SerializedName("is_mobile")
	private boolean isMobile;

	@SerializedName("aadhaar_number")
	private String aadhaarNumber;

	@SerializedName("state")
	private String state;

	@SerializedName("last_digits")
	private String lastDigits;

	@SerializedName("client_id")
	private String clientId;

	@SerializedName("remarks")
	private String remarks;

	@SerializedName("less_info")
	private boolean lessInfo;

	public String getAgeRange(){
		return ageRange;
	}

	public String getGender(){
		return gender;
	}

	public boolean isIsMobile(){
		return isMobile;
	}

	public String getAadhaarNumber(){
		return aadhaarNumber;
	}

	public String getState(){
		return state;
	}

	public String getLastDigits(){
		return lastDigits;
	}

	public String getClientId(){
		return clientId;
	}

	public String getRemarks(){
		return remarks;
	}

	public boolean isLessInfo(){
		return lessInfo;
	}
}
