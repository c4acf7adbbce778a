/*
 * Top-level reply for the loan breakdown, made of Status, Message and the Data block; Gson fills
 * all three, since there are no setters.
 */
package sytetro.infotech.akritiindia.model.BifiercationReposne;

import com.google.gson.annotations.SerializedName;

public class Responsebifercation {

	@SerializedName("Data")
	private Data data;

	@SerializedName("Message")
	private Object message;

	@SerializedName("Status")
	private boolean status;

	public boolean isStatus(){
		return status;
	}

	public Object getMessage(){
		return message;
	}

	public Data getData(){
		return data;
	}
}
