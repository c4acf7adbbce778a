/*
 * One bank account entry for SendAddBankDetailRequest's Data list, built through setters and
 * written by Gson under each annotation's key; with no getters, its values are only read when
 * serialized.
 */
package sytetro.infotech.akritiindia.model.sendAddBankDetail;

import com.google.gson.annotations.SerializedName;

public class DataItem {

    /**
     * A primitive int, so an unset bankId is still sent, as 0, unlike the String fields.
     */
    @SerializedName("BankId")
    private int bankId;

    @SerializedName("BankName")
    private String bankName;

    @SerializedName("AccountType")
    private String accountType;

    @SerializedName("AccountNumber")
    private String accountNumber;

    /**
     * Carried as text, not a date type, so Gson sends whatever string the caller formats; no
     * format is checked here.
     */
    @SerializedName("StrOpeningDate")
    private String strOpeningDate;

    @SerializedName("BranchAddress")
    private String branchAddress;

    /**
     * Field names mICRNo and iFSCCode give the setters setMICRNo and setIFSCCode; the JSON keys
     * MICRNo and IFSCCode come from the annotations.
     */
    @SerializedName("MICRNo")
    private String mICRNo;

    @SerializedName("IFSCCode")
    private String iFSCCode;

    @SerializedName("AccountHolderName")
    private String accountHolderName;

    @SerializedName("StepStatus")
    private String stepStatus;

    @SerializedName("OperatingInstructions")
    private String operatingInstructions;

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setStrOpeningDate(String strOpeningDate) {
        this.strOpeningDate = strOpeningDate;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public void setMICRNo(String mICRNo) {
        this.mICRNo = mICRNo;
    }

    public void setIFSCCode(String iFSCCode) {
        this.iFSCCode = iFSCCode;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setStepStatus(String stepStatus) {
        this.stepStatus = stepStatus;
    }

    public void setOperatingInstructions(String operatingInstructions) {
        this.operatingInstructions = operatingInstructions;
    }
}
