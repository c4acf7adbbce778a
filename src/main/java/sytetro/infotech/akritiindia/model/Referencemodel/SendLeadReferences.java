/*
 * Holds fourteen string values: a lead id, step status, member id, login id, company name and loan
 * account number, plus a name, mobile, address and relation for each of two references. Gson reads
 * and writes each field under the exact key in its @SerializedName annotation. Each field has a
 * plain getter and setter with no checks, trimming or defaults, so every value stays null until a
 * setter or Gson fills it.
 */
package sytetro.infotech.akritiindia.model.Referencemodel;

import com.google.gson.annotations.SerializedName;

public class SendLeadReferences {

    /**
     * The quoted key, not the Java field name, sets the JSON name, so renaming a field keeps the
     * JSON unchanged, while editing the key string stops it matching JSON that uses the old key.
     */
    @SerializedName("LeadId")
    private String LeadId;
    @SerializedName("StepStatus")
    private String StepStatus;
    @SerializedName("Reference1Mobile")
    private String reference1Mobile;
    @SerializedName("Reference2Address")
    private String reference2Address;
    @SerializedName("MemberID")
    private String MemberID;
    @SerializedName("LoginId")
    private String loginId;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("LoanAcNo")
    private String loanAcNo;
    @SerializedName("Reference1Name")
    private String reference1Name;
    @SerializedName("Reference2Name")
    private String reference2Name;
    @SerializedName("Reference2Mobile")
    private String reference2Mobile;
    @SerializedName("Reference1Address")
    private String reference1Address;
    @SerializedName("Reference1Relation")
    private String reference1Relation;
    @SerializedName("Reference2Relation")
    private String reference2Relation;


    public String getLeadId() {
        return LeadId;
    }

    /**
     * The parameter differs from the field LeadId only in letter case, so this bare assignment
     * reaches the field; naming the parameter exactly like the field would make it assign to
     * itself and leave the field untouched.
     */
    public void setLeadId(String leadId) {
        LeadId = leadId;
    }

    public String getStepStatus() {
        return StepStatus;
    }

    public void setStepStatus(String stepStatus) {
        StepStatus = stepStatus;
    }

    public String getMemberID() {
        return MemberID;
    }

    /**
     * Same case-only naming as setLeadId and setStepStatus, which is why no this prefix is needed.
     */
    public void setMemberID(String memberID) {
        MemberID = memberID;
    }

    public String getLoanAcNo() {
        return loanAcNo;
    }

    public void setLoanAcNo(String loanAcNo) {
        this.loanAcNo = loanAcNo;
    }


    public String getReference1Name() {
        return reference1Name;
    }

    public void setReference1Name(String reference1Name) {
        this.reference1Name = reference1Name;
    }

    public String getReference1Mobile() {
        return reference1Mobile;
    }

    public void setReference1Mobile(String reference1Mobile) {
        this.reference1Mobile = reference1Mobile;
    }

    public String getReference1Address() {
        return reference1Address;
    }

    public void setReference1Address(String reference1Address) {
        this.reference1Address = reference1Address;
    }

    public String getReference2Name() {
        return reference2Name;
    }

    public void setReference2Name(String reference2Name) {
        this.reference2Name = reference2Name;
    }

    public String getReference2Mobile() {
        return reference2Mobile;
    }

    public void setReference2Mobile(String reference2Mobile) {
        this.reference2Mobile = reference2Mobile;
    }

    public String getReference2Address() {
        return reference2Address;
    }

    public void setReference2Address(String reference2Address) {
        this.reference2Address = reference2Address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }


    public String getReference1Relation() {
        return reference1Relation;
    }

    /**
     * The relation is free text, with no value list enforced, so any string from the caller or the
     * JSON is kept as is.
     */
    public void setReference1Relation(String reference1Relation) {
        this.reference1Relation = reference1Relation;
    }

    public String getReference2Relation() {
        return reference2Relation;
    }

    public void setReference2Relation(String reference2Relation) {
        this.reference2Relation = reference2Relation;
    }

    public String getLoginId() {
        return loginId;
    }

    /**
     * With Gson's default settings, a field left null, such as an unset login id, is left out of
     * the JSON that Gson writes rather than written as null.
     */
    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }



}
