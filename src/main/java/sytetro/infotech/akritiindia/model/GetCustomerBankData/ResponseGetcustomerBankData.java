/*
 * Response envelope for the bank-data call: Status reads false when absent, and Data holds the
 * account details or null.
 */
package sytetro.infotech.akritiindia.model.GetCustomerBankData;

import com.google.gson.annotations.SerializedName;

public class ResponseGetcustomerBankData{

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
