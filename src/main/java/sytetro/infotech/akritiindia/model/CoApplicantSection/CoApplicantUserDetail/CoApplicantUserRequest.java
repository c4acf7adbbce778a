/*
 * Write-only request body for a co-applicant, made of twelve strings with no getters. Each field
 * has its own setter, and Gson writes it under the exact key in its annotation, with the casing as
 * written there. The Gson that GsonConverterFactory.create() builds leaves null fields out, so a
 * setter that is never called means its key is absent from the JSON rather than sent as null.
 */
package sytetro.infotech.akritiindia.model.CoApplicantSection.CoApplicantUserDetail;

import com.google.gson.annotations.SerializedName;

public class CoApplicantUserRequest {

    @SerializedName("UserID")
    private String userID;

    @SerializedName("MemberID")
    private String memberID;

    @SerializedName("LoginID")
    private String loginID;

    @SerializedName("Firstname")
    private String firstname;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("MobileNo")
    private String mobileNo;

    @SerializedName("AlternateMobileNo")
    private String alternateMobileNo;

    @SerializedName("Gender")
    private String gender;

    /**
     * The birth date is sent as whatever string the caller sets, and this class applies no date
     * format.
     */
    @SerializedName("BirthDate")
    private String birthDate;

    @SerializedName("MaritalStatus")
    private String maritalStatus;

    /**
     * The Aadhaar and PAN numbers go out as plain strings, and this class checks neither their
     * length nor their format.
     */
    @SerializedName("AadhaarNo")
    private String aadhaarNo;

    @SerializedName("PanNo")
    private String panNo;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setAlternateMobileNo(String alternateMobileNo) {
        this.alternateMobileNo = alternateMobileNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setAadhaarNo(String aadhaarNo) {
        this.aadhaarNo = aadhaarNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }
}
