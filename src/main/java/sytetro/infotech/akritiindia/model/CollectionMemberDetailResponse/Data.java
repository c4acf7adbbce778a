/*
 * Holds one loan's collection details as Gson maps them from JSON. It implements Serializable, so
 * a whole instance can also go through Java object serialization, which works because every field
 * is a String, double or int. The amount fields mix types: TotalDue, RecoveryDue, CBC, EMIDue and
 * PenalityInterestDue are doubles, while AmountDue and DPD stay as text, so any code that compares
 * or sums them must convert the String ones itself. Declaring three fields after the accessors
 * changes nothing for Gson, which goes by the annotations and not by order.
 */
package sytetro.infotech.akritiindia.model.CollectionMemberDetailResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

	@SerializedName("MobileNo")
	private String mobileNo;

	/**
	 * A missing key leaves 0.0, which is the same value as a real zero due.
	 */
	@SerializedName("TotalDue")
	private double totalDue;

	@SerializedName("AmountDue")
	private String amountDue;

	@SerializedName("LoanAcNo")
	private String loanAcNo;

	@SerializedName("LoanType")
	private String loanType;

	@SerializedName("RecoveryDue")
	private double recoveryDue;

	@SerializedName("CBC")
	private double cBC;

	@SerializedName("DPD")
	private String dPD;

	/**
	 * The JSON key PenalityInterestDue maps to penalityDue and is read through getPenalityDue, so
	 * searching for the key name will not turn up the accessor.
	 */
	@SerializedName("PenalityInterestDue")
	private double penalityDue;

	public void setMobileNo(String mobileNo){
		this.mobileNo = mobileNo;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public void setTotalDue(double totalDue){
		this.totalDue = totalDue;
	}

	public double getTotalDue(){
		return totalDue;
	}

	public void setAmountDue(String amountDue){
		this.amountDue = amountDue;
	}

	public String getAmountDue(){
		return amountDue;
	}

	public void setLoanAcNo(String loanAcNo){
		this.loanAcNo = loanAcNo;
	}

	public String getLoanAcNo(){
		return loanAcNo;
	}

	public void setLoanType(String loanType){
		this.loanType = loanType;
	}

	public String getLoanType(){
		return loanType;
	}

	public void setRecoveryDue(double recoveryDue){
		this.recoveryDue = recoveryDue;
	}

	public double getRecoveryDue(){
		return recoveryDue;
	}

	public void setCBC(double cBC){
		this.cBC = cBC;
	}

	public double getCBC(){
		return cBC;
	}

	public void setDPD(String dPD){
		this.dPD = dPD;
	}

	public String getDPD(){
		return dPD;
	}

	public void setPenalityDue(double penalityDue){
		this.penalityDue = penalityDue;
	}

	public double getPenalityDue(){
		return penalityDue;
	}

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("EMIDue")
	private double eMIDue;

	@SerializedName("PenalitySlabID")
	private int penalitySlabID;

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getCustomerName(){
		return customerName;
	}

	public void setEMIDue(double eMIDue){
		this.eMIDue = eMIDue;
	}

	public double getEMIDue(){
		return eMIDue;
	}

	public void setPenalitySlabID(int penalitySlabID){
		this.penalitySlabID = penalitySlabID;
	}

	public int getPenalitySlabID(){
		return penalitySlabID;
	}
}
