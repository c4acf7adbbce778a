/*
 * Read-only view of one customer bank account as returned by the server. Gson fills the fields by
 * reflection, so only getters exist.
 */
package sytetro.infotech.akritiindia.model.GetCustomerBankData;

import com.google.gson.annotations.SerializedName;

public class Data{

	/**
	 * Int fields such as BankId, MICRNo, AppBankId and status read 0 when the JSON leaves them
	 * out, so a 0 cannot be told apart from a missing value.
	 */
	@SerializedName("BankId")
	private int bankId;

	@SerializedName("MemberId")
	private String memberId;

	@SerializedName("OpeningDate")
	private String openingDate;

	@SerializedName("EntryUser")
	private String entryUser;

	@SerializedName("AccountNo")
	private String accountNo;

	@SerializedName("MICRNo")
	private int mICRNo;

	@SerializedName("IFSCCode")
	private String iFSCCode;

	@SerializedName("BranchAddress")
	private String branchAddress;

	@SerializedName("AccountType")
	private String accountType;

	@SerializedName("AppBankId")
	private int appBankId;

	@SerializedName("UpdatedBy")
	private String updatedBy;

	@SerializedName("EntryDate")
	private String entryDate;

	@SerializedName("LastUpdatedOn")
	private String lastUpdatedOn;

	/**
	 * Typed as Object, so Gson returns whatever JSON type arrives: a String for text, a Double for
	 * numbers, a map or list for nested values, or null. Callers must check the type before
	 * casting.
	 */
	@SerializedName("BranchName")
	private Object branchName;

	@SerializedName("BankName")
	private String bankName;

	@SerializedName("AccountHolder")
	private Object accountHolder;

	/**
	 * This lowercase status key is separate from the envelope's Status flag.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("OperatingInstructions")
	private Object operatingInstructions;

	public String getBankName(){
		return bankName;
	}

	public String getOpeningDate(){
		return openingDate;
	}

	public String getEntryUser(){
		return entryUser;
	}

	public String getAccountNo(){
		return accountNo;
	}

	public int getMICRNo(){
		return mICRNo;
	}

	public String getIFSCCode(){
		return iFSCCode;
	}

	public String getBranchAddress(){
		return branchAddress;
	}

	public String getAccountType(){
		return accountType;
	}

	public int getAppBankId(){
		return appBankId;
	}

	public String getMemberId(){
		return memberId;
	}

	public String getUpdatedBy(){
		return updatedBy;
	}

	public String getEntryDate(){
		return entryDate;
	}

	public String getLastUpdatedOn(){
		return lastUpdatedOn;
	}

	public Object getBranchName(){
		return branchName;
	}

	public int getBankId(){
		return bankId;
	}

	public Object getAccountHolder(){
		return accountHolder;
	}

	public int getStatus(){
		return status;
	}

	public Object getOperatingInstructions(){
		return operatingInstructions;
	}
}
