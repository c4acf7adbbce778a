/*
 * Request body that gathers the documents a loan application step can upload: a PDF with its type,
 * two numbered identity documents, and PAN, selfie and signature images. These are tagged with
 * lead, loan account, member and login identifiers. Callers fill it through setters, and Gson
 * writes it out under the @SerializedName keys, so the casing of the Java field names has no
 * effect on the JSON. The class neither checks nor requires any field. A field left unset stays
 * null, and a default Gson instance omits nulls, so one object can carry just the documents a
 * given step needs.
 */
package sytetro.infotech.akritiindia.model.DocumentModel;

import com.google.gson.annotations.SerializedName;

public class SendDocument {

    /**
     * Pairs with pdfDocumentFile: the type names the PDF, and the file holds its content as a
     * string.
     */
    @SerializedName("PdfDocumentType")
    private String pdfDocumentType;

    @SerializedName("LeadId")
    private String leadId;

    @SerializedName("LoginID")
    private String LoginID;

    /**
     * Passed through unchanged as a string; this class attaches no meaning to the step values.
     */
    @SerializedName("StepStatus")
    private String StepStatus;

    @SerializedName("LoanAcNo")
    private String LoanAcNo;

    @SerializedName("PdfDocumentFile")
    private String pdfDocumentFile;

    @SerializedName("MemberID")
    private String MemberID;

    @SerializedName("EntryUser")
    private String entryUser;

    @SerializedName("DocumentType2")
    private String documentType2;

    @SerializedName("DocumentType")
    private String documentType;

    @SerializedName("DocumentNo2")
    private String documentNo2;

    @SerializedName("DocumentImg2")
    private String documentImg2;

    /**
     * documentNo and documentImg form the first identity slot, typed by documentType. documentNo2
     * and documentImg2 form the second, typed by documentType2.
     */
    @SerializedName("DocumentNo")
    private String documentNo;

    @SerializedName("DocumentImg")
    private String documentImg;

    /**
     * PAN, selfie and signature each come as a type-plus-image pair. The setters fill each half
     * independently, so a type can be sent without its image or the reverse.
     */
    @SerializedName("DocumentTypePan")
    private String documentTypePan;

    @SerializedName("DocumentTypeSelfie")
    private String documentTypeSelfie;

    @SerializedName("DocumentTypeSignature")
    private String documentTypeSignature;

    /**
     * Image strings are forwarded as is; any encoding is the caller's responsibility.
     */
    @SerializedName("DocumentImgPan")
    private String documentImgPan;

    @SerializedName("DocumentImgSelfie")
    private String documentImgSelfie;

    @SerializedName("DocumentImgSign")
    private String documentImgSign;

    /**
     * StepStatus, LoginID, LoanAcNo and MemberID start with a capital letter, so their setters
     * assign without "this.". The lowercase parameter name keeps the parameter from shadowing the
     * field.
     */
    public String getStepStatus() {
        return StepStatus;
    }

    public void setStepStatus(String stepStatus) {
        StepStatus = stepStatus;
    }

    public String getLoginID() {
        return LoginID;
    }

    public void setLoginID(String loginID) {
        LoginID = loginID;
    }

    public String getLoanAcNo() {
        return LoanAcNo;
    }

    public void setLoanAcNo(String loanAcNo) {
        LoanAcNo = loanAcNo;
    }

    public String getMemberID() {
        return MemberID;
    }

    public void setMemberID(String memberID) {
        MemberID = memberID;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setEntryUser(String entryUser) {
        this.entryUser = entryUser;
    }

    public String getEntryUser() {
        return entryUser;
    }

    public void setDocumentImg(String documentImg) {
        this.documentImg = documentImg;
    }

    public String getDocumentImg() {
        return documentImg;
    }

    public void setDocumentType2(String documentType2) {
        this.documentType2 = documentType2;
    }

    public String getDocumentType2() {
        return documentType2;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentNo2(String documentNo2) {
        this.documentNo2 = documentNo2;
    }

    public String getDocumentNo2() {
        return documentNo2;
    }

    public void setDocumentImg2(String documentImg2) {
        this.documentImg2 = documentImg2;
    }

    public String getDocumentImg2() {
        return documentImg2;
    }

    public String getPdfDocumentType() {
        return pdfDocumentType;
    }

    public void setPdfDocumentType(String pdfDocumentType) {
        this.pdfDocumentType = pdfDocumentType;
    }

    public String getPdfDocumentFile() {
        return pdfDocumentFile;
    }

    public void setPdfDocumentFile(String pdfDocumentFile) {
        this.pdfDocumentFile = pdfDocumentFile;
    }

    public String getDocumentTypePan() {
        return documentTypePan;
    }

    public void setDocumentTypePan(String documentTypePan) {
        this.documentTypePan = documentTypePan;
    }

    public String getDocumentTypeSelfie() {
        return documentTypeSelfie;
    }

    public void setDocumentTypeSelfie(String documentTypeSelfie) {
        this.documentTypeSelfie = documentTypeSelfie;
    }

    public String getDocumentTypeSignature() {
        return documentTypeSignature;
    }

    public void setDocumentTypeSignature(String documentTypeSignature) {
        this.documentTypeSignature = documentTypeSignature;
    }

    public String getDocumentImgPan() {
        return documentImgPan;
    }

    public void setDocumentImgPan(String documentImgPan) {
        this.documentImgPan = documentImgPan;
    }

    public String getDocumentImgSelfie() {
        return documentImgSelfie;
    }

    public void setDocumentImgSelfie(String documentImgSelfie) {
        this.documentImgSelfie = documentImgSelfie;
    }

    public String getDocumentImgSign() {
        return documentImgSign;
    }

    public void setDocumentImgSign(String documentImgSign) {
        this.documentImgSign = documentImgSign;
    }
}
