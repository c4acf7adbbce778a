/*
 * Receives one lead record from a JSON response through Gson, with each @SerializedName key naming
 * the property that fills the field below it. The fields cover an applicant's identity,
 * residential and permanent addresses, documents and lead status. Gson sets them by reflection,
 * and each get/set pair that follows only reads or replaces a single field, with no checks or
 * conversions. Fields typed Object accept any JSON shape, while String, int and boolean fields
 * need the matching JSON type. Because nothing is validated, an absent key leaves a field null, 0
 * or false, and callers decide what those defaults mean.
 */
package sytetro.infotech.akritiindia.model.CustomerLeadReport;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * False both when the server sends false and when the key is missing, so the two cases cannot
     * be told apart here.
     */
    @SerializedName("IsBankExist")
    private boolean isBankExist;
    /**
     * Object fields get whatever Gson builds for the JSON value: a String, a Double for any
     * number, a Boolean, a map for an object, a list for an array, or null. A JSON 7 therefore
     * arrives as the Double 7.0, and casting it to Integer throws ClassCastException.
     */
    @SerializedName("PermanentAddrType")
    private Object permanentAddrType;
    @SerializedName("LoginID")
    private Object loginID;
    /**
     * Address parts come in two parallel sets, Residential* and Permanent*, each read from its own
     * key; nothing copies one set into the other when a key is missing.
     */
    @SerializedName("ResidentialPincode")
    private String residentialPincode;
    @SerializedName("ResidentialState")
    private String residentialState;
    @SerializedName("AlternateMobileNo")
    private String alternateMobileNo;
    @SerializedName("DocumentNo2")
    private Object documentNo2;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("PanNo")
    private String panNo;
    @SerializedName("LeadStatus")
    private Object leadStatus;
    @SerializedName("DocumentImg")
    private Object documentImg;
    @SerializedName("AddressFor")
    private String addressFor;
    @SerializedName("PermanentState")
    private String permanentState;
    @SerializedName("UserID")
    private Object userID;
    @SerializedName("ResidentialArea")
    private String residentialArea;
    /**
     * Because this is an int, it reads 0 when the key is absent, and a non-numeric JSON string
     * here makes Gson fail the whole parse.
     */
    @SerializedName("LeadId")
    private int leadId;
    @SerializedName("PermanentPincode")
    private String permanentPincode;
    @SerializedName("PermanentArea")
    private String permanentArea;
    @SerializedName("DocumentImg2")
    private Object documentImg2;
    @SerializedName("MobileNo")
    private String mobileNo;
    /**
     * DateOfBirth and DoB are separate keys mapped to separate fields, one String and one Object.
     * Neither is derived from the other, so a reader must pick which one to use.
     */
    @SerializedName("DateOfBirth")
    private String dateOfBirth;
    /**
     * A plain int status with no mapping to names in this class; 0 also stands for an absent key.
     */
    @SerializedName("LeadRegStatus")
    private int leadRegStatus;
    @SerializedName("ResidentialZone")
    private String residentialZone;
    @SerializedName("DocumentNo")
    private Object documentNo;
    @SerializedName("EntryUser")
    private Object entryUser;
    @SerializedName("CoAppID")
    private int coAppID;
    @SerializedName("ResidentialCity")
    private String residentialCity;
    @SerializedName("DocumentType")
    private Object documentType;
    @SerializedName("PermanentLandmark")
    private String permanentLandmark;
    /**
     * Like CoAppID and LeadId, an int that defaults to 0 when the key is missing.
     */
    @SerializedName("GTRID")
    private int gTRID;
    /**
     * Key spelling is matched exactly: "Firstname" here but "LastName" below, so a payload using
     * FirstName would leave firstname null.
     */
    @SerializedName("Firstname")
    private String firstname;
    @SerializedName("ApplicantsType")
    private String applicantsType;
    /**
     * Typed Object, unlike the String MemberId in the CustomerIdDetailResponse Data class, which
     * reads the differently cased key "MemberId".
     */
    @SerializedName("MemberID")
    private Object memberID;
    @SerializedName("MaritalStatus")
    private String maritalStatus;
    @SerializedName("AadhaarNo")
    private String aadhaarNo;
    @SerializedName("CaseType")
    private String caseType;
    @SerializedName("DocumentType2")
    private Object documentType2;
    @SerializedName("DoB")
    private Object doB;
    @SerializedName("PermanentZone")
    private String permanentZone;
    @SerializedName("PermanentCity")
    private String permanentCity;
    @SerializedName("EntryDate")
    private Object entryDate;
    @SerializedName("ResidentialLandmark")
    private String residentialLandmark;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("ResidentialAddrType")
    private String residentialAddrType;
    @SerializedName("FatherName")
    private String fatherName;

    /**
     * Setters replace what Gson wrote, so calling one after parsing overrides the server's value
     * for that field only.
     */
    public void setIsBankExist(boolean IsBankExist) {
        this.isBankExist = IsBankExist;
    }

    public boolean isIsBankExist() {
        return isBankExist;
    }

    public void setPermanentAddrType(Object PermanentAddrType) {
        this.permanentAddrType = PermanentAddrType;
    }

    /**
     * Returns the raw Object Gson stored. Test it with instanceof before casting, since its
     * runtime type follows the JSON value.
     */
    public Object getPermanentAddrType() {
        return permanentAddrType;
    }

    /**
     * LoginID is an Object here, so a JSON string comes back as a String but a number comes back
     * as a Double.
     */
    public void setLoginID(Object LoginID) {
        this.loginID = LoginID;
    }

    public Object getLoginID() {
        return loginID;
    }

    public void setResidentialPincode(String ResidentialPincode) {
        this.residentialPincode = ResidentialPincode;
    }

    public String getResidentialPincode() {
        return residentialPincode;
    }

    public void setResidentialState(String ResidentialState) {
        this.residentialState = ResidentialState;
    }

    public String getResidentialState() {
        return residentialState;
    }

    public void setAlternateMobileNo(String AlternateMobileNo) {
        this.alternateMobileNo = AlternateMobileNo;
    }

    public String getAlternateMobileNo() {
        return alternateMobileNo;
    }

    public void setDocumentNo2(Object DocumentNo2) {
        this.documentNo2 = DocumentNo2;
    }

    public Object getDocumentNo2() {
        return documentNo2;
    }

    public void setGender(String Gender) {
        this.gender = Gender;
    }

    public String getGender() {
        return gender;
    }

    public void setPanNo(String PanNo) {
        this.panNo = PanNo;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setLeadStatus(Object LeadStatus) {
        this.leadStatus = LeadStatus;
    }

    public Object getLeadStatus() {
        return leadStatus;
    }

    public void setDocumentImg(Object DocumentImg) {
        this.documentImg = DocumentImg;
    }

    public Object getDocumentImg() {
        return documentImg;
    }

    public void setAddressFor(String AddressFor) {
        this.addressFor = AddressFor;
    }

    public String getAddressFor() {
        return addressFor;
    }

    public void setPermanentState(String PermanentState) {
        this.permanentState = PermanentState;
    }

    public String getPermanentState() {
        return permanentState;
    }

    public void setUserID(Object UserID) {
        this.userID = UserID;
    }

    public Object getUserID() {
        return userID;
    }

    public void setResidentialArea(String ResidentialArea) {
        this.residentialArea = ResidentialArea;
    }

    public String getResidentialArea() {
        return residentialArea;
    }

    public void setLeadId(int LeadId) {
        this.leadId = LeadId;
    }

    public int getLeadId() {
        return leadId;
    }

    public void setPermanentPincode(String PermanentPincode) {
        this.permanentPincode = PermanentPincode;
    }

    public String getPermanentPincode() {
        return permanentPincode;
    }

    public void setPermanentArea(String PermanentArea) {
        this.permanentArea = PermanentArea;
    }

    public String getPermanentArea() {
        return permanentArea;
    }

    public void setDocumentImg2(Object DocumentImg2) {
        this.documentImg2 = DocumentImg2;
    }

    public Object getDocumentImg2() {
        return documentImg2;
    }

    public void setMobileNo(String MobileNo) {
        this.mobileNo = MobileNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setDateOfBirth(String DateOfBirth) {
        this.dateOfBirth = DateOfBirth;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setLeadRegStatus(int LeadRegStatus) {
        this.leadRegStatus = LeadRegStatus;
    }

    public int getLeadRegStatus() {
        return leadRegStatus;
    }

    public void setResidentialZone(String ResidentialZone) {
        this.residentialZone = ResidentialZone;
    }

    public String getResidentialZone() {
        return residentialZone;
    }

    public void setDocumentNo(Object DocumentNo) {
        this.documentNo = DocumentNo;
    }

    public Object getDocumentNo() {
        return documentNo;
    }

    public void setEntryUser(Object EntryUser) {
        this.entryUser = EntryUser;
    }

    public Object getEntryUser() {
        return entryUser;
    }

    public void setCoAppID(int CoAppID) {
        this.coAppID = CoAppID;
    }

    public int getCoAppID() {
        return coAppID;
    }

    public void setResidentialCity(String ResidentialCity) {
        this.residentialCity = ResidentialCity;
    }

    public String getResidentialCity() {
        return residentialCity;
    }

    public void setDocumentType(Object DocumentType) {
        this.documentType = DocumentType;
    }

    public Object getDocumentType() {
        return documentType;
    }

    public void setPermanentLandmark(String PermanentLandmark) {
        this.permanentLandmark = PermanentLandmark;
    }

    public String getPermanentLandmark() {
        return permanentLandmark;
    }

    /**
     * The setter and getter keep the capitalised GTRID name, while the field itself is gTRID.
     */
    public void setGTRID(int GTRID) {
        this.gTRID = GTRID;
    }

    public int getGTRID() {
        return gTRID;
    }

    public void setFirstname(String Firstname) {
        this.firstname = Firstname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setApplicantsType(String ApplicantsType) {
        this.applicantsType = ApplicantsType;
    }

    public String getApplicantsType() {
        return applicantsType;
    }

    public void setMemberID(Object MemberID) {
        this.memberID = MemberID;
    }

    public Object getMemberID() {
        return memberID;
    }

    public void setMaritalStatus(String MaritalStatus) {
        this.maritalStatus = MaritalStatus;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setAadhaarNo(String AadhaarNo) {
        this.aadhaarNo = AadhaarNo;
    }

    public String getAadhaarNo() {
        return aadhaarNo;
    }

    public void setCaseType(String CaseType) {
        this.caseType = CaseType;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setDocumentType2(Object DocumentType2) {
        this.documentType2 = DocumentType2;
    }

    public Object getDocumentType2() {
        return documentType2;
    }

    /**
     * Accepts any Object, so code that later casts the result of getDoB must agree with whatever
     * type was stored here.
     */
    public void setDoB(Object DoB) {
        this.doB = DoB;
    }

    public Object getDoB() {
        return doB;
    }

    public void setPermanentZone(String PermanentZone) {
        this.permanentZone = PermanentZone;
    }

    public String getPermanentZone() {
        return permanentZone;
    }

    public void setPermanentCity(String PermanentCity) {
        this.permanentCity = PermanentCity;
    }

    public String getPermanentCity() {
        return permanentCity;
    }

    /**
     * EntryDate is an Object too, so no date parsing happens; a JSON date string is left as the
     * String Gson read.
     */
    public void setEntryDate(Object EntryDate) {
        this.entryDate = EntryDate;
    }

    public Object getEntryDate() {
        return entryDate;
    }

    public void setResidentialLandmark(String ResidentialLandmark) {
        this.residentialLandmark = ResidentialLandmark;
    }

    public String getResidentialLandmark() {
        return residentialLandmark;
    }

    public void setLastName(String LastName) {
        this.lastName = LastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setResidentialAddrType(String ResidentialAddrType) {
        this.residentialAddrType = ResidentialAddrType;
    }

    public String getResidentialAddrType() {
        return residentialAddrType;
    }

    public void setFatherName(String FatherName) {
        this.fatherName = FatherName;
    }

    public String getFatherName() {
        return fatherName;
    }

}
