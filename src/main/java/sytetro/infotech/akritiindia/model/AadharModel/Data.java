/*
 * Mutable Gson model of a loan lead: applicant name, birth date, gender and father's name,
 * identity numbers, contact numbers, residential and permanent address parts, and loan and status
 * values. Each JSON key maps to a field through SerializedName, so a Java field can be renamed,
 * but changing a key string breaks the mapping. Gson fills the fields directly without calling the
 * setters. Keys absent from the reply leave numbers at 0, booleans at false and references null.
 * The setters let app code build or edit the same object.
 */
package sytetro.infotech.akritiindia.model.AadharModel;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Numeric id of the lead. It is 0 both when the key is missing and when the server sends 0, so
     * the two cases cannot be told apart here.
     */
    @SerializedName("LeadId")
    private int leadId;

    @SerializedName("AppFirstName")
    private String appFirstName;

    /**
     * Birth and registration dates are plain strings; this class parses and checks no format.
     */
    @SerializedName("AppDoB")
    private String appDoB;

    @SerializedName("AppFatherName")
    private String appFatherName;

    @SerializedName("AppGender")
    private String appGender;

    /**
     * Declared as Object, like the last name, customer type, terms and user id fields, so Gson
     * accepts whatever JSON type arrives: a String for text, a Double for any number, a map for an
     * object, or null. Callers must check the runtime type before casting.
     */
    @SerializedName("SecondaryMobileNo")
    private Object secondaryMobileNo;

    @SerializedName("LoanRegDate")
    private String loanRegDate;

    /**
     * The Java name differs from the PanNo key; SerializedName keeps the JSON key fixed.
     */
    @SerializedName("PanNo")
    private String panNumber;

    @SerializedName("LoanAcNo")
    private String loanAcNo;

    @SerializedName("EmploymentType")
    private String employmentType;

    @SerializedName("PrimaryMobileNo")
    private String primaryMobileNo;

    @SerializedName("ResidentialPincode")
    private String residentialPincode;

    /**
     * Read from a JSON true or false; stays false when the key is absent.
     */
    @SerializedName("LandlineNo")
    private boolean landlineNo;

    @SerializedName("ApplicantType")
    private String applicantType;

    @SerializedName("AppLastName")
    private Object appLastName;

    /**
     * Residential and permanent addresses are held in parallel fields (address, state, district,
     * pin code), and nothing here copies one to the other.
     */
    @SerializedName("ResidentialAddress")
    private String residentialAddress;

    @SerializedName("CaseType")
    private String caseType;

    @SerializedName("CustomerType")
    private Object customerType;

    @SerializedName("PermanentAddress")
    private String permanentAddress;

    @SerializedName("MaritalStatus")
    private String maritalStatus;

    /**
     * The key and the field both keep the spelling TermsAndConditon, so the server's key must
     * match it exactly.
     */
    @SerializedName("TermsAndConditon")
    private Object termsAndConditon;

    /**
     * Kept as a String, so the value is held as received and never treated as a number.
     */
    @SerializedName("AadhaarNo")
    private String aadhaarNumber;

    @SerializedName("ResidentialState")
    private String residentialState;

    @SerializedName("UserId")
    private Object userId;

    @SerializedName("PermanentDistrict")
    private String permanentDistrict;

    @SerializedName("PermanentPinCode")
    private String permanentPinCode;



    @SerializedName("PermanentState")
    private String permanentState;

    @SerializedName("ResidentialDistrict")
    private String residentialDistrict;
    public void setLeadId(int leadId){
        this.leadId = leadId;
    }

    public int getLeadId(){
        return leadId;
    }

    public void setAppFirstName(String appFirstName){
        this.appFirstName = appFirstName;
    }

    public String getAppFirstName(){
        return appFirstName;
    }

    public void setAppDoB(String appDoB){
        this.appDoB = appDoB;
    }

    public String getAppDoB(){
        return appDoB;
    }

    public void setAppFatherName(String appFatherName){
     this.appFatherName = appFatherName;
    }

    public String getAppFatherName(){
        return appFatherName;
    }

    public void setAppGender(String appGender){
        this.appGender = appGender;
    }

    public String getAppGender(){
        return appGender;
    }

    public void setSecondaryMobileNo(Object secondaryMobileNo){
        this.secondaryMobileNo = secondaryMobileNo;
    }

    public Object getSecondaryMobileNo(){
        return secondaryMobileNo;
    }

    public void setLoanRegDate(String loanRegDate){
        this.loanRegDate = loanRegDate;
    }

    public String getLoanRegDate(){
        return loanRegDate;
    }

    /**
     * The parameter is named pan, so the field is reached without a this qualifier.
     */
    public void setPanNumber(String pan){
        panNumber = pan;
    }

    public String getPanNumber(){
        return panNumber;
    }

    public void setLoanAcNo(String loanAcNo){
        this.loanAcNo = loanAcNo;
    }

    public String getLoanAcNo(){
        return loanAcNo;
    }

    public void setEmploymentType(String employmentType){
        this.employmentType = employmentType;
    }

    public String getEmploymentType(){
        return employmentType;
    }

    public void setPrimaryMobileNo(String primaryMobileNo){
        this.primaryMobileNo = primaryMobileNo;
    }

    public String getPrimaryMobileNo(){
        return primaryMobileNo;
    }

    public void setResidentialPincode(String residentialPincode){
        this.residentialPincode = residentialPincode;
    }

    public String getResidentialPincode(){
        return residentialPincode;
    }

    public void setLandlineNo(boolean landlineNo){
        this.landlineNo = landlineNo;
    }

    public boolean isLandlineNo(){
        return landlineNo;
    }

    public void setApplicantType(String applicantType){
        this.applicantType = applicantType;
    }

    public String getApplicantType(){
        return applicantType;
    }

    public void setAppLastName(Object appLastName){
        this.appLastName = appLastName;
    }

    public Object getAppLastName(){
        return appLastName;
    }

    public void setResidentialAddress(String residentialAddress){
        this.residentialAddress = residentialAddress;
    }

    public String getResidentialAddress(){
        return residentialAddress;
    }

    public void setCaseType(String caseType){
        this.caseType = caseType;
    }

    public String getCaseType(){
        return caseType;
    }

    public void setCustomerType(Object customerType){
        this.customerType = customerType;
    }

    public Object getCustomerType(){
        return customerType;
    }

    public void setPermanentAddress(String permanentAddress){
        this.permanentAddress = permanentAddress;
    }

    public String getPermanentAddress(){
        return permanentAddress;
    }

    public void setMaritalStatus(String maritalStatus){
        this.maritalStatus = maritalStatus;
    }

    public String getMaritalStatus(){
        return maritalStatus;
    }

    public void setTermsAndConditon(Object termsAndConditon){
        this.termsAndConditon = termsAndConditon;
    }

    public Object getTermsAndConditon(){
        return termsAndConditon;
    }

    public void setAadhaarNumber(String aadhaarNumber){
        this.aadhaarNumber = aadhaarNumber;
    }

    public String getAadhaarNumber(){
        return aadhaarNumber;
    }

    public void setResidentialState(String residentialState){
        this.residentialState = residentialState;
    }

    public String getResidentialState(){
        return residentialState;
    }

    public void setUserId(Object userId){
        this.userId = userId;
    }

    public Object getUserId(){
        return userId;
    }

    public void setPermanentState(String permanentState){
        this.permanentState = permanentState;
    }

    public String getPermanentState(){
        return permanentState;
    }

    public void setPermanentDistrict(String permanentDistrict){
        this.permanentDistrict = permanentDistrict;
    }

    public String getPermanentDistrict(){
        return permanentDistrict;
    }

    public void setPermanentPinCode(String permanentPinCode) {
        this.permanentPinCode = permanentPinCode;
    }

    public String getPermanentPinCode() {
        return permanentPinCode;
    }

    public void setResidentialDistrict(String residentialDistrict) {
        this.residentialDistrict = residentialDistrict;
    }

    public String getResidentialDistrict() {
        return residentialDistrict;
    }

    /**
     * Declared after the methods. Java scopes fields to the whole class and Gson ignores
     * declaration order, so the placement changes nothing. Holds LeadRegStatus as an int, which is
     * 0 when absent.
     */
    @SerializedName("LeadRegStatus")
    private int registrationStatus;

    public int getRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(int registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    /**
     * The field starts with an upper-case letter; the JSON key comes from SerializedName, not from
     * the field name.
     */
    @SerializedName("LoanId")
    private String LoanId;

    public String getLoanId() {
        return LoanId;
    }

    /**
     * The parameter loanId differs from the field LoanId only in case, so the plain assignment
     * reaches the field without this.
     */
    public void setLoanId(String loanId) {
        LoanId = loanId;
    }

}
