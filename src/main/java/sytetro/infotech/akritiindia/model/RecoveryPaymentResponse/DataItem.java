/*
 * Holds one payment mode entry that Gson fills from JSON, with the mode given both as
 * PaymentModeId and as the PaymentMode name. ParentID and SuspenseID are plain ints. A missing key
 * leaves an int at 0 and a boolean false, so an ID of 0 cannot be told apart from an absent one.
 */
package sytetro.infotech.akritiindia.model.RecoveryPaymentResponse;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("ParentID")
	private int parentID;

	@SerializedName("Status")
	private boolean status;

	@SerializedName("SuspenseID")
	private int suspenseID;

	/**
	 * NeedApproval and PaymentApproval are separate flags taken as sent; this class applies no
	 * rule linking them.
	 */
	@SerializedName("NeedApproval")
	private boolean needApproval;

	@SerializedName("PaymentModeId")
	private int paymentModeId;

	@SerializedName("PaymentApproval")
	private boolean paymentApproval;

	@SerializedName("PaymentMode")
	private String paymentMode;

	public void setParentID(int parentID){
		this.parentID = parentID;
	}

	public int getParentID(){
		return parentID;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	public boolean isStatus(){
		return status;
	}

	public void setSuspenseID(int suspenseID){
		this.suspenseID = suspenseID;
	}

	public int getSuspenseID(){
		return suspenseID;
	}

	public void setNeedApproval(boolean needApproval){
		this.needApproval = needApproval;
	}

	public boolean isNeedApproval(){
		return needApproval;
	}

	public void setPaymentModeId(int paymentModeId){
		this.paymentModeId = paymentModeId;
	}

	public int getPaymentModeId(){
		return paymentModeId;
	}

	public void setPaymentApproval(boolean paymentApproval){
		this.paymentApproval = paymentApproval;
	}

	public boolean isPaymentApproval(){
		return paymentApproval;
	}

	public void setPaymentMode(String paymentMode){
		this.paymentMode = paymentMode;
	}

	public String getPaymentMode(){
		return paymentMode;
	}
}
