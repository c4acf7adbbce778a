/*
 * Holds one payment-history record parsed from JSON by Gson, which writes each annotated key
 * straight into its field. Charges come in due/paid pairs for EMI, penalty interest, CBC charge
 * and recovery charge, plus a separate PaidAmount. The class stores them side by side and never
 * sums, compares or checks them, so any balance is worked out by the caller. Identifiers, dates
 * and statuses stay as strings.
 */
package sytetro.infotech.akritiindia.model.paymentHistory;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	/**
	 * The key is spelled PenalityInterestPaid; renaming the field is fine, but the annotation must
	 * keep that exact key.
	 */
	@SerializedName("PenalityInterestPaid")
	private double penalityInterestPaid;

	@SerializedName("LoginID")
	private String loginID;

	/**
	 * OrderNo and OrderID are separate keys and fields, and neither is derived from the other.
	 */
	@SerializedName("OrderNo")
	private String orderNo;

	@SerializedName("OrderID")
	private String orderID;

	@SerializedName("CBCChargePaid")
	private double cBCChargePaid;

	@SerializedName("RecoveryChargeDue")
	private double recoveryChargeDue;

	/**
	 * Amounts are doubles, so a missing key reads as 0.0 and sums carry binary rounding, e.g.
	 * EMIDue 0.1 plus PenalityInterestDue 0.2 gives 0.30000000000000004.
	 */
	@SerializedName("EMIDue")
	private double eMIDue;

	/**
	 * PaidAmount is read as sent and is not tied to the four paid parts, e.g. EMIPaid 500 and
	 * CBCChargePaid 20 do not force PaidAmount to 520.
	 */
	@SerializedName("PaidAmount")
	private double paidAmount;

	@SerializedName("Remark")
	private String remark;

	@SerializedName("EntrySource")
	private String entrySource;

	@SerializedName("EMIPaid")
	private double eMIPaid;

	@SerializedName("APIType")
	private String aPIType;

	@SerializedName("CBCChargeDue")
	private double cBCChargeDue;

	@SerializedName("RecoveryChargePaid")
	private double recoveryChargePaid;

	/**
	 * SlabId is an int: an absent key gives 0, and a fractional value makes Gson fail the parse.
	 */
	@SerializedName("SlabId")
	private int slabId;

	@SerializedName("UserID")
	private String userID;

	@SerializedName("PenalityInterestDue")
	private double penalityInterestDue;

	/**
	 * EntryDate is kept as a string, so ordering records by it depends on the server's format.
	 */
	@SerializedName("EntryDate")
	private String entryDate;

	@SerializedName("PaymentStatus")
	private String paymentStatus;

	public void setPenalityInterestPaid(double penalityInterestPaid){
		this.penalityInterestPaid = penalityInterestPaid;
	}

	public double getPenalityInterestPaid(){
		return penalityInterestPaid;
	}

	public void setLoginID(String loginID){
		this.loginID = loginID;
	}

	public String getLoginID(){
		return loginID;
	}

	public void setOrderNo(String orderNo){
		this.orderNo = orderNo;
	}

	public String getOrderNo(){
		return orderNo;
	}

	public void setOrderID(String orderID){
		this.orderID = orderID;
	}

	public String getOrderID(){
		return orderID;
	}

	public void setCBCChargePaid(double cBCChargePaid){
		this.cBCChargePaid = cBCChargePaid;
	}

	public double getCBCChargePaid(){
		return cBCChargePaid;
	}

	public void setRecoveryChargeDue(double recoveryChargeDue){
		this.recoveryChargeDue = recoveryChargeDue;
	}

	public double getRecoveryChargeDue(){
		return recoveryChargeDue;
	}

	public void setEMIDue(double eMIDue){
		this.eMIDue = eMIDue;
	}

	public double getEMIDue(){
		return eMIDue;
	}

	public void setPaidAmount(double paidAmount){
		this.paidAmount = paidAmount;
	}

	public double getPaidAmount(){
		return paidAmount;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}

	public void setEntrySource(String entrySource){
		this.entrySource = entrySource;
	}

	public String getEntrySource(){
		return entrySource;
	}

	public void setEMIPaid(double eMIPaid){
		this.eMIPaid = eMIPaid;
	}

	public double getEMIPaid(){
		return eMIPaid;
	}

	public void setAPIType(String aPIType){
		this.aPIType = aPIType;
	}

	public String getAPIType(){
		return aPIType;
	}

	public void setCBCChargeDue(double cBCChargeDue){
		this.cBCChargeDue = cBCChargeDue;
	}

	public double getCBCChargeDue(){
		return cBCChargeDue;
	}

	public void setRecoveryChargePaid(double recoveryChargePaid){
		this.recoveryChargePaid = recoveryChargePaid;
	}

	public double getRecoveryChargePaid(){
		return recoveryChargePaid;
	}

	public void setSlabId(int slabId){
		this.slabId = slabId;
	}

	public int getSlabId(){
		return slabId;
	}

	public void setUserID(String userID){
		this.userID = userID;
	}

	public String getUserID(){
		return userID;
	}

	public void setPenalityInterestDue(double penalityInterestDue){
		this.penalityInterestDue = penalityInterestDue;
	}

	public double getPenalityInterestDue(){
		return penalityInterestDue;
	}

	public void setEntryDate(String entryDate){
		this.entryDate = entryDate;
	}

	public String getEntryDate(){
		return entryDate;
	}

	public void setPaymentStatus(String paymentStatus){
		this.paymentStatus = paymentStatus;
	}

	public String getPaymentStatus(){
		return paymentStatus;
	}
}
