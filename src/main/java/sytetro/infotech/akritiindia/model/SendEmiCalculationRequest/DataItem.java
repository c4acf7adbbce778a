/*
 * Holds one row of an instalment schedule as Gson reads or writes it, with each field bound to a
 * JSON key through @SerializedName. Gson fills the fields directly by reflection, so the getters
 * and setters serve only Java callers, and their names have no effect on the JSON. Amounts and
 * balances are doubles, while the IRR-related values and every date are strings. Nothing here
 * parses, checks or links one field to another.
 */
package sytetro.infotech.akritiindia.model.SendEmiCalculationRequest;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	/**
	 * DueDate and DueDateStr are separate keys kept side by side, as are FromDate/FromDateStr and
	 * ToDate/ToDateStr. No value is derived from its partner here, so each one must be set on its
	 * own.
	 */
	@SerializedName("DueDate")
	private String dueDate;

	/**
	 * A missing InstallmentNo or Day key leaves the primitive at 0, which cannot be told apart
	 * from an explicit zero.
	 */
	@SerializedName("InstallmentNo")
	private int installmentNo;

	/**
	 * Absent PaidStatus or IsIRR keys read as false, since a primitive boolean has no null state.
	 */
	@SerializedName("PaidStatus")
	private boolean paidStatus;

	@SerializedName("PrincipalDue")
	private double principalDue;

	@SerializedName("InterestBal")
	private double interestBal;

	@SerializedName("DueDateStr")
	private String dueDateStr;

	@SerializedName("FromDateStr")
	private String fromDateStr;

	/**
	 * The IRR fields and DiffInterest are strings, not numbers, so any arithmetic on them needs a
	 * parse that can fail on empty or non-numeric text.
	 */
	@SerializedName("IRRInterestOnCal")
	private String iRRInterestOnCal;

	@SerializedName("Month")
	private String month;

	@SerializedName("IRRInterest")
	private String iRRInterest;

	@SerializedName("DiffInterest")
	private String diffInterest;

	@SerializedName("PrincipalBal")
	private double principalBal;

	@SerializedName("TotalBal")
	private double totalBal;

	@SerializedName("IsIRR")
	private boolean isIRR;

	@SerializedName("Day")
	private int day;

	@SerializedName("Status")
	private String status;

	@SerializedName("FromDate")
	private String fromDate;

	@SerializedName("InterestDue")
	private double interestDue;

	@SerializedName("TotalDue")
	private double totalDue;

	@SerializedName("ToDate")
	private String toDate;

	@SerializedName("ToDateStr")
	private String toDateStr;

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setPaidStatus(boolean paidStatus){
		this.paidStatus = paidStatus;
	}

	public boolean isPaidStatus(){
		return paidStatus;
	}

	public void setTotalDue(double totalDue){
		this.totalDue = totalDue;
	}

	public double getTotalDue(){
		return totalDue;
	}

	public void setInterestDue(double interestDue){
		this.interestDue = interestDue;
	}

	public double getInterestDue(){
		return interestDue;
	}

	public void setIsIRR(boolean isIRR){
		this.isIRR = isIRR;
	}

	/**
	 * The doubled Is in isIsIRR comes from the field name isIRR. Renaming the method does not
	 * change the IsIRR JSON key, which the annotation fixes.
	 */
	public boolean isIsIRR(){
		return isIRR;
	}

	public void setPrincipalDue(double principalDue){
		this.principalDue = principalDue;
	}

	public double getPrincipalDue(){
		return principalDue;
	}

	public void setInterestBal(double interestBal){
		this.interestBal = interestBal;
	}

	public double getInterestBal(){
		return interestBal;
	}

	public void setIRRInterestOnCal(String iRRInterestOnCal){
		this.iRRInterestOnCal = iRRInterestOnCal;
	}

	public String getIRRInterestOnCal(){
		return iRRInterestOnCal;
	}

	public void setDueDateStr(String dueDateStr){
		this.dueDateStr = dueDateStr;
	}

	public String getDueDateStr(){
		return dueDateStr;
	}

	public void setFromDateStr(String fromDateStr){
		this.fromDateStr = fromDateStr;
	}

	public String getFromDateStr(){
		return fromDateStr;
	}

	public void setMonth(String month){
		this.month = month;
	}

	public String getMonth(){
		return month;
	}

	public void setIRRInterest(String iRRInterest){
		this.iRRInterest = iRRInterest;
	}

	public String getIRRInterest(){
		return iRRInterest;
	}

	public void setDiffInterest(String diffInterest){
		this.diffInterest = diffInterest;
	}

	public String getDiffInterest(){
		return diffInterest;
	}

	public void setPrincipalBal(double principalBal){
		this.principalBal = principalBal;
	}

	public double getPrincipalBal(){
		return principalBal;
	}

	public void setTotalBal(double totalBal){
		this.totalBal = totalBal;
	}

	public double getTotalBal(){
		return totalBal;
	}

	public void setFromDate(String fromDate){
		this.fromDate = fromDate;
	}

	public String getFromDate(){
		return fromDate;
	}

	public void setToDate(String toDate){
		this.toDate = toDate;
	}

	public String getToDate(){
		return toDate;
	}

	public void setInstallmentNo(int installmentNo){
		this.installmentNo = installmentNo;
	}

	public int getInstallmentNo(){
		return installmentNo;
	}

	public void setDueDate(String dueDate){
		this.dueDate = dueDate;
	}

	public String getDueDate(){
		return dueDate;
	}

	public void setDay(int day){
		this.day = day;
	}

	public int getDay(){
		return day;
	}

	public void setToDateStr(String toDateStr){
		this.toDateStr = toDateStr;
	}

	public String getToDateStr(){
		return toDateStr;
	}
}
