/*
 * Carries the inputs for an EMI calculation request, mapped to JSON keys by @SerializedName. Every
 * value, including the amount, tenure and rate, is a String, so this class does no parsing or
 * range checks and passes through whatever text the caller sets.
 */
package sytetro.infotech.akritiindia.model.SendEmiCalculationRequest;

import com.google.gson.annotations.SerializedName;

public class SendEmiCalRequest{

	/**
	 * With Gson's default settings, any field left null is omitted from the JSON, so unset inputs
	 * are absent rather than sent as empty values.
	 */
	@SerializedName("LoanAmount")
	private String loanAmount;

	@SerializedName("LoginID")
	private String loginID;

	@SerializedName("CalculationType")
	private String calculationType;

	/**
	 * The start date travels as a plain string, and its format is whatever the caller supplies.
	 */
	@SerializedName("LoanCalculationStartDateStr")
	private String loanCalculationStartDateStr;

	@SerializedName("LoanTenure")
	private String loanTenure;

	@SerializedName("LoanCode")
	private String loanCode;

	@SerializedName("InterestRate")
	private String interestRate;

	@SerializedName("CalendarOption")
	private String calendarOption;

	public void setLoanAmount(String loanAmount){
		this.loanAmount = loanAmount;
	}

	public String getLoanAmount(){
		return loanAmount;
	}

	public void setLoginID(String loginID){
		this.loginID = loginID;
	}

	public String getLoginID(){
		return loginID;
	}

	public void setCalculationType(String calculationType){
		this.calculationType = calculationType;
	}

	public String getCalculationType(){
		return calculationType;
	}

	public void setLoanCalculationStartDateStr(String loanCalculationStartDateStr){
		this.loanCalculationStartDateStr = loanCalculationStartDateStr;
	}

	public String getLoanCalculationStartDateStr(){
		return loanCalculationStartDateStr;
	}

	public void setLoanTenure(String loanTenure){
		this.loanTenure = loanTenure;
	}

	public String getLoanTenure(){
		return loanTenure;
	}

	public void setLoanCode(String loanCode){
		this.loanCode = loanCode;
	}

	public String getLoanCode(){
		return loanCode;
	}

	public void setInterestRate(String interestRate){
		this.interestRate = interestRate;
	}

	public String getInterestRate(){
		return interestRate;
	}

	public void setCalendarOption(String calendarOption){
		this.calendarOption = calendarOption;
	}

	public String getCalendarOption(){
		return calendarOption;
	}
}
