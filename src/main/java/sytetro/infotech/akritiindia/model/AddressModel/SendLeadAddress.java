/*
 * Gathers a lead's residential and permanent addresses, its chosen loan plan, and profile details
 * such as salary and profession into one object that Gson serializes. Each @SerializedName string
 * becomes the JSON key. The residential and permanent groups use parallel keys (Area, City,
 * Landmark, Pincode, State, Zone, AddrType). Several plan keys repeat those in
 * SendPlanDetailRequest, so both classes emit the same key names for those values. Every value is
 * a String, stored by the setters exactly as given.
 */
package sytetro.infotech.akritiindia.model.AddressModel;

import com.google.gson.annotations.SerializedName;

/**
 * Each field starts null, and with Gson's default settings a null field is left out of the JSON,
 * so a request carries only the keys the caller set.
 */
public class SendLeadAddress{

	/**
	 * StepStatus, MemberID and LoanAcNo are declared after their accessors and have capitalised
	 * names. Gson reads the declared fields, not the getters, so where they sit in the class does
	 * not change the key that is sent.
	 */
	public String getStepStatus() {
		return StepStatus;
	}

	public void setStepStatus(String stepStatus) {
		// No "this." is needed because the parameter stepStatus and the field StepStatus differ in
		// case, and Java treats them as separate names. If the parameter were renamed to
		// StepStatus, it would shadow the field and the assignment would only change the
		// parameter.
		StepStatus = stepStatus;
	}

	@SerializedName("StepStatus")
	private String StepStatus;

	public String getMemberID() {
		return MemberID;
	}

	public void setMemberID(String memberID) {
		MemberID = memberID;
	}

	@SerializedName("MemberID")
	private String MemberID;

	/**
	 * These one-line accessors behave like the others, and setLoanAcNo relies on the same case
	 * difference between parameter and field as setStepStatus.
	 */
	public String getLoanAcNo() { return LoanAcNo; }

	public void setLoanAcNo(String loanAcNo) { LoanAcNo = loanAcNo; }

	@SerializedName("LoanAcNo")
	private String LoanAcNo;

	@SerializedName("ResidentialZone")
	private String residentialZone;

	@SerializedName("PermanentAddrType")
	private String permanentAddrType;

	@SerializedName("ResidentialCity")
	private String residentialCity;

	@SerializedName("ResidentialPincode")
	private String residentialPincode;

	@SerializedName("ResidentialState")
	private String residentialState;

	@SerializedName("PermanentLandmark")
	private String permanentLandmark;

	/**
	 * AddressFor is sent as given, and nothing here ties it to which address group is filled, so
	 * both the residential and the permanent groups are serialized whenever they are set.
	 */
	@SerializedName("AddressFor")
	private String addressFor;

	@SerializedName("PermanentState")
	private String permanentState;

	@SerializedName("PermanentZone")
	private String permanentZone;

	@SerializedName("ResidentialArea")
	private String residentialArea;

	@SerializedName("PermanentCity")
	private String permanentCity;

	@SerializedName("ResidentialLandmark")
	private String residentialLandmark;

	/**
	 * LeadId uses a lower-case d, unlike the LeadID key in SendPlanDetailRequest. JSON key
	 * matching is case-sensitive, so the two classes send different keys for the lead.
	 */
	@SerializedName("LeadId")
	private String leadId;

	@SerializedName("PermanentPincode")
	private String permanentPincode;

	@SerializedName("PermanentArea")
	private String permanentArea;

	@SerializedName("ResidentialAddrType")
	private String residentialAddrType;

	@SerializedName("RepaymentModePrimary")
	private String repaymentModePrimary;

	/**
	 * The annotation string, not the field name, decides the key, and this one keeps the Secondory
	 * spelling used in SendPlanDetailRequest.
	 */
	@SerializedName("RepaymentModeSecondory")
	private String repaymentModeSecondory;

	@SerializedName("LoanAmount")
	private String loanAmount;

	@SerializedName("LoanTenure")
	private String loanTenure;

	@SerializedName("AssetType")
	private String assetType;

	@SerializedName("EntryUser")
	private String entryUser;

	@SerializedName("LoanCode")
	private String loanCode;

	/**
	 * EligibilityCriteria, SalaryRange and Salary are all Strings, so a salary of 25000 goes out
	 * as "25000". No range check or number parsing is done in this class.
	 */
	@SerializedName("EligibilityCriteria")
	private String eligibilityCriteria;

	@SerializedName("SalaryRange")
	private String salaryRange;

	@SerializedName("Salary")
	private String salary;

	@SerializedName("Profession")
	private String profession;

	/**
	 * StateName and DistrictName are keys separate from ResidentialState and PermanentState, and
	 * setting one does not fill the other.
	 */
	@SerializedName("StateName")
	private String stateName;

	@SerializedName("DistrictName")
	private String districtName;

	/**
	 * This setter stores the reference with no trimming or validation. Passing null later removes
	 * an earlier value from the default Gson output.
	 */
	public void setResidentialZone(String residentialZone){
		this.residentialZone = residentialZone;
	}

	public String getResidentialZone(){
		return residentialZone;
	}

	public void setPermanentAddrType(String permanentAddrType){
		this.permanentAddrType = permanentAddrType;
	}

	public String getPermanentAddrType(){
		return permanentAddrType;
	}

	public void setResidentialCity(String residentialCity){
		this.residentialCity = residentialCity;
	}

	public String getResidentialCity(){
		return residentialCity;
	}

	public void setResidentialPincode(String residentialPincode){
		this.residentialPincode = residentialPincode;
	}

	public String getResidentialPincode(){
		return residentialPincode;
	}

	public void setResidentialState(String residentialState){
		this.residentialState = residentialState;
	}

	public String getResidentialState(){
		return residentialState;
	}

	public void setPermanentLandmark(String permanentLandmark){
		this.permanentLandmark = permanentLandmark;
	}

	public String getPermanentLandmark(){
		return permanentLandmark;
	}

	public void setAddressFor(String addressFor){
		this.addressFor = addressFor;
	}

	public String getAddressFor(){
		return addressFor;
	}

	public void setPermanentState(String permanentState){
		this.permanentState = permanentState;
	}

	public String getPermanentState(){
		return permanentState;
	}

	public void setPermanentZone(String permanentZone){
		this.permanentZone = permanentZone;
	}

	public String getPermanentZone(){
		return permanentZone;
	}

	public void setResidentialArea(String residentialArea){
		this.residentialArea = residentialArea;
	}

	public String getResidentialArea(){
		return residentialArea;
	}

	public void setPermanentCity(String permanentCity){
		this.permanentCity = permanentCity;
	}

	public String getPermanentCity(){
		return permanentCity;
	}

	public void setResidentialLandmark(String residentialLandmark){
		this.residentialLandmark = residentialLandmark;
	}

	public String getResidentialLandmark(){
		return residentialLandmark;
	}

	public void setLeadId(String leadId){
		this.leadId = leadId;
	}

	public String getLeadId(){
		return leadId;
	}

	public void setPermanentPincode(String permanentPincode){
		this.permanentPincode = permanentPincode;
	}

	public String getPermanentPincode(){
		return permanentPincode;
	}

	public void setPermanentArea(String permanentArea){
		this.permanentArea = permanentArea;
	}

	public String getPermanentArea(){
		return permanentArea;
	}

	public void setResidentialAddrType(String residentialAddrType){
		this.residentialAddrType = residentialAddrType;
	}

	public String getResidentialAddrType(){
		return residentialAddrType;
	}

	/**
	 * The plan accessors below mirror those of SendPlanDetailRequest but act on separate fields,
	 * so setting a value on one object never changes the other.
	 */
	public String getRepaymentModePrimary() {
		return repaymentModePrimary;
	}

	public void setRepaymentModePrimary(String repaymentModePrimary) {
		this.repaymentModePrimary = repaymentModePrimary;
	}

	public String getRepaymentModeSecondory() {
		return repaymentModeSecondory;
	}

	public void setRepaymentModeSecondory(String repaymentModeSecondory) {
		this.repaymentModeSecondory = repaymentModeSecondory;
	}

	public String getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(String loanAmount) {
		this.loanAmount = loanAmount;
	}

	public String getLoanTenure() {
		return loanTenure;
	}

	public void setLoanTenure(String loanTenure) {
		this.loanTenure = loanTenure;
	}

	public String getAssetType() {
		return assetType;
	}

	public void setAssetType(String assetType) {
		this.assetType = assetType;
	}

	public String getEntryUser() {
		return entryUser;
	}

	public void setEntryUser(String entryUser) {
		this.entryUser = entryUser;
	}

	public String getLoanCode() {
		return loanCode;
	}

	public void setLoanCode(String loanCode) {
		this.loanCode = loanCode;
	}

	public String getEligibilityCriteria() {
		return eligibilityCriteria;
	}

	public void setEligibilityCriteria(String eligibilityCriteria) {
		this.eligibilityCriteria = eligibilityCriteria;
	}

	public String getSalaryRange() {
		return salaryRange;
	}

	public void setSalaryRange(String salaryRange) {
		this.salaryRange = salaryRange;
	}

	public String getSalary() {
		return salary;
	}

	public void setSalary(String salary) {
		this.salary = salary;
	}

	public String getProfession() {
		return profession;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}
}
