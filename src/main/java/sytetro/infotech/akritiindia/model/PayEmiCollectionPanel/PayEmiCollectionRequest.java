/*
 * Collects the values of one collection payment for Gson to serialize under the annotated keys;
 * callers fill the fields through setters before the object is sent. Every amount and ID is a
 * String, so nothing here checks that amounts are numeric or that paid values agree with due
 * values. Fields left unset stay null and Gson drops them from the output by default.
 */
package sytetro.infotech.akritiindia.model.PayEmiCollectionPanel;

import com.google.gson.annotations.SerializedName;

public class PayEmiCollectionRequest{

	@SerializedName("UserID")
	private String userID;

	@SerializedName("RecoveryChargeDue")
	private String recoveryChargeDue;

	@SerializedName("PenalityInterestDue")
	private String penalityInterestDue;

	@SerializedName("PenalityInterestPaid")
	private String penalityInterestPaid;

	@SerializedName("LoginID")
	private String loginID;

	/**
	 * The field begins with a lowercase c while its accessors use CBC; Gson uses only the
	 * annotation, so the field name never reaches the JSON.
	 */
	@SerializedName("CBCChargePaid")
	private String cBCChargePaid;

	/**
	 * Because it is a String, the amount is sent exactly as the caller formats it: "1500" and
	 * "1500.00" reach the server as different text.
	 */
	@SerializedName("PaidAmount")
	private String paidAmount;

	@SerializedName("Remark")
	private String remark;

	@SerializedName("EMIPaid")
	private String eMIPaid;

	@SerializedName("CBCChargeDue")
	private String cBCChargeDue;

	@SerializedName("RecoveryChargePaid")
	private String recoveryChargePaid;

	@SerializedName("SlabId")
	private String slabId;

	/**
	 * Due and paid values are independent fields: EMIDue "1000" with EMIPaid "600" is sent as
	 * given, and no balance is worked out here.
	 */
	@SerializedName("EMIDue")
	private String eMIDue;

	public void setPenalityInterestPaid(String penalityInterestPaid){
		this.penalityInterestPaid = penalityInterestPaid;
	}

	public String getPenalityInterestPaid(){
		return penalityInterestPaid;
	}

	public void setLoginID(String loginID){
		this.loginID = loginID;
	}

	public String getLoginID(){
		return loginID;
	}

	public void setCBCChargePaid(String cBCChargePaid){
		this.cBCChargePaid = cBCChargePaid;
	}

	public String getCBCChargePaid(){
		return cBCChargePaid;
	}

	public void setRecoveryChargeDue(String recoveryChargeDue){
		this.recoveryChargeDue = recoveryChargeDue;
	}

	public String getRecoveryChargeDue(){
		return recoveryChargeDue;
	}

	public void setEMIDue(String eMIDue){
		this.eMIDue = eMIDue;
	}

	public String getEMIDue(){
		return eMIDue;
	}

	public void setPaidAmount(String paidAmount){
		this.paidAmount = paidAmount;
	}

	public String getPaidAmount(){
		return paidAmount;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}

	public void setEMIPaid(String eMIPaid){
		this.eMIPaid = eMIPaid;
	}

	public String getEMIPaid(){
		return eMIPaid;
	}

	public void setCBCChargeDue(String cBCChargeDue){
		this.cBCChargeDue = cBCChargeDue;
	}

	public String getCBCChargeDue(){
		return cBCChargeDue;
	}

	public void setRecoveryChargePaid(String recoveryChargePaid){
		this.recoveryChargePaid = recoveryChargePaid;
	}

	public String getRecoveryChargePaid(){
		return recoveryChargePaid;
	}

	public void setSlabId(String slabId){
		this.slabId = slabId;
	}

	public String getSlabId(){
		return slabId;
	}

	public void setUserID(String userID){
		this.userID = userID;
	}

	public String getUserID(){
		return userID;
	}

	public void setPenalityInterestDue(String penalityInterestDue){
		this.penalityInterestDue = penalityInterestDue;
	}

	public String getPenalityInterestDue(){
		return penalityInterestDue;
	}
}
