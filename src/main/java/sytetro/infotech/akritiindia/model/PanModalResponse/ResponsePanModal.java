/*
 * Read-only top-level reply that Gson parses, with the record nested under "data" and the success
 * flag and codes alongside it.
 */
package sytetro.infotech.akritiindia.model.PanModalResponse;

import com.google.gson.annotations.SerializedName;

public class ResponsePanModal{

	@SerializedName("data")
	private Data data;

	/**
	 * Typed Object, so after parsing it may be a String, a Double, a map or a list, and callers
	 * must check which.
	 */
	@SerializedName("message")
	private Object message;

	@SerializedName("message_code")
	private String messageCode;

	@SerializedName("success")
	private boolean success;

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
