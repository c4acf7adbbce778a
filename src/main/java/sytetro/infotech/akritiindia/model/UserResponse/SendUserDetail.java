/*
 * Gathers an applicant's personal details, identity numbers, step status and selfie document
 * fields for Gson to serialize under the keys named in each @SerializedName. Every field is a
 * String, so no value is validated, formatted or converted here. Gson writes the fields directly
 * by reflection rather than through the accessors.
 */
package sytetro.infotech.akritiindia.model.UserResponse;

import com.google.gson.annotations.SerializedName;

public class SendUserDetail {
    /**
     * With Gson's default settings, fields that are never set stay null and are left out of the
     * JSON, so a partly filled object sends only the keys that were set.
     */
    @SerializedName("MaritalStatus")
    private String maritalStatus;
    /**
     * The Aadhaar, PAN and mobile numbers are strings, which keeps any leading zeros that a
     * numeric type would lose.
     */
    @SerializedName("AadhaarNo")
    private String aadhaarNo;
    @SerializedName("PanNo")
    private String panNo;
    @SerializedName("MobileNo")
    private String mobileNo;
    /**
     * The capitalised field names Email and StepStatus let their setters assign without this. The
     * JSON keys still come only from the annotations.
     */
    @SerializedName("Email")
    private String Email;
    @SerializedName("AlternateMobileNo")
    private String alternateMobileNo;
    @SerializedName("LastName")
    private String lastName;
    /**
     * The key is Firstname with a lower-case n, unlike LastName. Gson matches keys exactly, so
     * changing the case produces a different key.
     */
    @SerializedName("Firstname")
    private String firstname;
    @SerializedName("FatherName")
    private String fatherName;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("ApplicantsType")
    private String applicantsType;
    /**
     * Date of birth is free text with no format enforced, so the caller decides how it is written.
     */
    @SerializedName("DoB")
    private String doB;
    @SerializedName("EntryUser")
    private String entryUser;
    @SerializedName("CompanyName")
    private String companyName;

    @SerializedName("StepStatus")
    private String StepStatus;
    /**
     * The selfie image and its type are plain strings, so any encoding of the image is left to the
     * code that fills them.
     */
    @SerializedName("DocumentImgSelfie")
    private String documentImgSelfie;
    @SerializedName("DocumentTypeSelfie")
    private String documentTypeSelfie;

    public String getStepStatus() {
        return StepStatus;
    }

    public void setStepStatus(String stepStatus) {
        StepStatus = stepStatus;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setApplicantsType(String applicantsType) {
        this.applicantsType = applicantsType;
    }

    public String getApplicantsType() {
        return applicantsType;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setAadhaarNo(String aadhaarNo) {
        this.aadhaarNo = aadhaarNo;
    }

    public String getAadhaarNo() {
        return aadhaarNo;
    }

    public void setEntryUser(String entryUser) {
        this.entryUser = entryUser;
    }

    public String getEntryUser() {
        return entryUser;
    }

    public void setDoB(String doB) {
        this.doB = doB;
    }

    public String getDoB() {
        return doB;
    }

    public void setAlternateMobileNo(String alternateMobileNo) {
        this.alternateMobileNo = alternateMobileNo;
    }

    public String getAlternateMobileNo() {
        return alternateMobileNo;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDocumentImgSelfie() {
        return documentImgSelfie;
    }

    public void setDocumentImgSelfie(String documentImgSelfie) {
        this.documentImgSelfie = documentImgSelfie;
    }

    public String getDocumentTypeSelfie() {
        return documentTypeSelfie;
    }

    public void setDocumentTypeSelfie(String documentTypeSelfie) {
        this.documentTypeSelfie = documentTypeSelfie;
    }
}
