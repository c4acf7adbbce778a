/*
 * Top-level reply that wraps the AadharIdData Data record with a success flag, status code and
 * message code.
 */
package sytetro.infotech.akritiindia.model.AadharIdData;

import com.google.gson.annotations.SerializedName;

public class ResponseAdhaarData{

	@SerializedName("data")
	private Data data;

	@SerializedName("message_code")
	private String messageCode;

	@SerializedName("success")
	private boolean success;

	/**
	 * Typed Object so any JSON shape is accepted: Gson yields a String for a string, a map for an
	 * object and a list for an array.
	 */
	@SerializedName("message")
	private Object message;

	@SerializedName("status_code")
	private int statusCode;

	public int getStatusCode(){
		return statusCode;
	}

	public Data getData(){
		return data;
	}

	public String getMessageCode(){
		return messageCode;
	}

	public boolean isSuccess(){
		return success;
	}

	public Object getMessage(){
		return message;
	}
}
