/*
 * Holds the parsed JSON reply of a call: a success flag, status code, message code and text, and a
 * nested Data object from this package, all filled by Gson.
 */
package sytetro.infotech.akritiindia.model.AAdharRepsonseFront;

import com.google.gson.annotations.SerializedName;

public class ResponseAadharFront{

	@SerializedName("data")
	private Data data;

	@SerializedName("message_code")
	private String messageCode;

	@SerializedName("success")
	private boolean success;

	@SerializedName("message")
	private String message;

	/**
	 * Stays 0 when the reply has no status_code key, because Gson skips absent keys.
	 */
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

	public String getMessage(){
		return message;
	}
}
