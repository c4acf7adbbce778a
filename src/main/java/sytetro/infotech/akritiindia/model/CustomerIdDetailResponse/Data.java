/*
 * Holds one customer record that Gson fills from JSON, each @SerializedName key naming the
 * property for the field below it. Gson writes the fields by reflection, so the accessors serve
 * only code that reads or changes the object afterward, and each one touches a single field with
 * no checks.
 */
package sytetro.infotech.akritiindia.model.CustomerIdDetailResponse;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * The quoted key, not the field name, decides what Gson reads, and the match is
     * case-sensitive; a response without this key leaves the flag false.
     */
    @SerializedName("IsPlanSenctionCompleted")
    private boolean isPlanSenctionCompleted;
    @SerializedName("IsDocumentUploaded")
    private boolean isDocumentUploaded;
    @SerializedName("IsKycCompleted")
    private boolean isKycCompleted;
    @SerializedName("IsBankDetailCompleted")
    private boolean isBankDetailCompleted;
    @SerializedName("CustomerID")
    private int customerID;
    @SerializedName("IsGuarentorCompleted")
    private boolean isGuarentorComplete;
    @SerializedName("IsCoApplicantCompleted")
    private boolean isCoApplicantCompletwe;
    /**
     * This is the only key here that starts with a lower-case letter, so a payload spelled
     * "LeadId" would not fill it and leadId would stay 0.
     */
    @SerializedName("leadId")
    private int leadId;

    /**
     * The two string ids stay null when their keys are absent, unlike the primitives, so callers
     * must null-check them before use.
     */
    @SerializedName("LoginID")
    private String LoginID;
    @SerializedName("MemberId")
    private String MemberId;


    /**
     * Stored as a binary double, so a due of 1250.75 arrives intact but a figure like 0.1 is held
     * only approximately; an absent key reads as 0.0.
     */
    @SerializedName("TotalDueAmount")
    private double TotalDueAmount;


    public void setIsPlanSenctionCompleted(boolean IsPlanSenctionCompleted) {
        this.isPlanSenctionCompleted = IsPlanSenctionCompleted;
    }

    public boolean isIsPlanSenctionCompleted() {
        return isPlanSenctionCompleted;
    }

    public void setIsDocumentUploaded(boolean IsDocumentUploaded) {
        this.isDocumentUploaded = IsDocumentUploaded;
    }

    public boolean isIsDocumentUploaded() {
        return isDocumentUploaded;
    }

    public void setIsKycCompleted(boolean IsKycCompleted) {
        this.isKycCompleted = IsKycCompleted;
    }

    public boolean isIsKycCompleted() {
        return isKycCompleted;
    }

    public void setIsBankDetailCompleted(boolean IsBankDetailCompleted) {
        this.isBankDetailCompleted = IsBankDetailCompleted;
    }

    public boolean isIsBankDetailCompleted() {
        return isBankDetailCompleted;
    }

    public void setCustomerID(int CustomerID) {
        this.customerID = CustomerID;
    }

    public int getCustomerID() {
        return customerID;
    }

    public void setIsGuarentorComplete(boolean IsGuarentorComplete) {
        this.isGuarentorComplete = IsGuarentorComplete;
    }

    public boolean isIsGuarentorComplete() {
        return isGuarentorComplete;
    }

    public void setIsCoApplicantCompletwe(boolean IsCoApplicantCompletwe) {
        this.isCoApplicantCompletwe = IsCoApplicantCompletwe;
    }

    public boolean isIsCoApplicantCompletwe() {
        return isCoApplicantCompletwe;
    }

    public void setLeadId(int leadId) {
        this.leadId = leadId;
    }

    public int getLeadId() {
        return leadId;
    }

    public void setLoginID(String LoginID) {
        this.LoginID = LoginID;
    }

    public String getLoginID() {
        return LoginID;
    }

    public void setMemberId(String MemberId) {
        this.MemberId = MemberId;
    }

    public String getMemberId() {
        return MemberId;
    }

    public double getTotalDueAmount() {
        return TotalDueAmount;
    }

    /**
     * The parameter is the lower-case totalDueAmount, so the bare name on the left resolves to the
     * field TotalDueAmount without needing this.
     */
    public void setTotalDueAmount(double totalDueAmount) {
        TotalDueAmount = totalDueAmount;
    }
}
