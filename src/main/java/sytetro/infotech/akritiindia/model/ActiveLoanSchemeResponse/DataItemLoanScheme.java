/*
 * Holds one loan scheme entry that Gson reads from JSON, matching each @SerializedName string to
 * its field. Four fields are typed Object, so Gson fills them with whatever JSON type arrives (a
 * String, a Double, a Boolean, a map or a list). Callers must check the runtime type before
 * casting.
 */
package sytetro.infotech.akritiindia.model.ActiveLoanSchemeResponse;

import com.google.gson.annotations.SerializedName;

public class DataItemLoanScheme{

	@SerializedName("CasePrefix")
	private Object casePrefix;

	@SerializedName("EMIODType")
	private Object eMIODType;

	/**
	 * A missing or null IsFI key leaves this false, because Gson does not set a primitive field
	 * from a JSON null. The same holds for IsPI and IsSecured, and LoanProductID stays 0 in that
	 * case.
	 */
	@SerializedName("IsFI")
	private boolean isFI;

	@SerializedName("IsPI")
	private boolean isPI;

	@SerializedName("IsSecured")
	private boolean isSecured;

	@SerializedName("LoanProduct")
	private String loanProduct;

	@SerializedName("LoanProductID")
	private int loanProductID;

	@SerializedName("LoanProductName")
	private Object loanProductName;

	@SerializedName("status")
	private Object status;

	public void setIsSecured(boolean isSecured){
		this.isSecured = isSecured;
	}

	public boolean isIsSecured(){
		return isSecured;
	}

	public void setIsPI(boolean isPI){
		this.isPI = isPI;
	}

	public boolean isIsPI(){
		return isPI;
	}

	public void setEMIODType(Object eMIODType){
		this.eMIODType = eMIODType;
	}

	public Object getEMIODType(){
		return eMIODType;
	}

	public void setLoanProductID(int loanProductID){
		this.loanProductID = loanProductID;
	}

	public int getLoanProductID(){
		return loanProductID;
	}

	public void setLoanProductName(Object loanProductName){
		this.loanProductName = loanProductName;
	}

	public Object getLoanProductName(){
		return loanProductName;
	}

	public void setLoanProduct(String loanProduct){
		this.loanProduct = loanProduct;
	}

	public String getLoanProduct(){
		return loanProduct;
	}

	public void setCasePrefix(Object casePrefix){
		this.casePrefix = casePrefix;
	}

	public Object getCasePrefix(){
		return casePrefix;
	}

	public void setStatus(Object status){
		this.status = status;
	}

	public Object getStatus(){
		return status;
	}

	public void setIsFI(boolean isFI){
		this.isFI = isFI;
	}

	public boolean isIsFI(){
		return isFI;
	}
}
