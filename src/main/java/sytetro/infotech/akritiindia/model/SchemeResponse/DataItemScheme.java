/*
 * Maps one JSON object onto typed fields through Gson @SerializedName keys: counts, codes and
 * frequencies as int, fees and charges as double, one flag as boolean, names and dates as String,
 * and many remaining values as raw Object. Gson fills the fields directly, and each has a plain
 * setter and getter with no validation or conversion. Because primitive fields cannot hold null, a
 * missing or null key leaves 0, 0.0 or false, so a caller cannot tell an absent value from a real
 * zero. The Object fields keep whatever JSON type arrived, and whoever reads them must check that
 * type.
 */
package sytetro.infotech.akritiindia.model.SchemeResponse;

import com.google.gson.annotations.SerializedName;

public class DataItemScheme {

	/**
	 * The key string must match the incoming JSON key letter for letter, case included; the Java
	 * field name may differ, as the lower-case first letter here shows.
	 */
	@SerializedName("AdvanceEMI")
	private int advanceEMI;

	/**
	 * Declared as Object, so with default Gson settings a JSON string arrives as a String, a
	 * number as a Double (5 becomes 5.0), true or false as a Boolean, a nested object as a map and
	 * an array as a list.
	 */
	@SerializedName("ECSChargeType")
	private Object eCSChargeType;

	@SerializedName("IntMoratoriuam")
	private int intMoratoriuam;

	@SerializedName("GSTonPocessingFee")
	private Object gSTonPocessingFee;

	/**
	 * A double takes both whole and fractional JSON numbers, so 150 and 150.75 both parse here.
	 */
	@SerializedName("OtherCharge")
	private double otherCharge;

	@SerializedName("IsCompoundingInterest")
	private Object isCompoundingInterest;

	@SerializedName("GSTonInsurnace")
	private double gSTonInsurnace;

	@SerializedName("SecurityFee")
	private double securityFee;

	@SerializedName("SchedulePaymentFrequency")
	private Object schedulePaymentFrequency;

	@SerializedName("SecurityFeeType")
	private Object securityFeeType;

	@SerializedName("InsuranceFeeType")
	private Object insuranceFeeType;

	@SerializedName("ProcessingFee")
	private double processingFee;

	/**
	 * Read as int, so a JSON value such as 12.5 makes Gson's parse of the whole object fail rather
	 * than truncating it to 12.
	 */
	@SerializedName("Tenure")
	private int tenure;

	@SerializedName("GSTOnECS")
	private Object gSTOnECS;

	@SerializedName("RepaymentType")
	private int repaymentType;

	@SerializedName("IsPartRepaymentofPrincipal")
	private Object isPartRepaymentofPrincipal;

	@SerializedName("PrinPaymentFriquencyName")
	private String prinPaymentFriquencyName;

	@SerializedName("Status")
	private boolean status;

	@SerializedName("EntryUser")
	private Object entryUser;

	@SerializedName("IntRepaymentType")
	private Object intRepaymentType;

	@SerializedName("PrincipleRepaymentType")
	private Object principleRepaymentType;

	@SerializedName("InsuranceFee")
	private double insuranceFee;

	@SerializedName("CompoundingInterestPeriod")
	private Object compoundingInterestPeriod;

	@SerializedName("ECSCharges")
	private Object eCSCharges;

	@SerializedName("CalculationType")
	private int calculationType;

	/**
	 * Kept as the raw string from the JSON, with no date parsing or format check, so any
	 * comparison or display must parse it first.
	 */
	@SerializedName("EntryDate")
	private String entryDate;

	@SerializedName("LoanProductID")
	private int loanProductID;

	@SerializedName("SchemeName")
	private String schemeName;

	@SerializedName("LoanCode")
	private int loanCode;

	@SerializedName("PrinPaymentFriquency")
	private int prinPaymentFriquency;

	@SerializedName("PrinMoratoriuam")
	private Object prinMoratoriuam;

	@SerializedName("IntPaymentFriquency")
	private int intPaymentFriquency;

	@SerializedName("ProcessingFeeType")
	private Object processingFeeType;

	/**
	 * Handled like entryDate, as an independent raw string; nothing in this class orders or
	 * compares the two dates.
	 */
	@SerializedName("EffectiveDate")
	private String effectiveDate;

	public void setAdvanceEMI(int advanceEMI){
		this.advanceEMI = advanceEMI;
	}

	public int getAdvanceEMI(){
		return advanceEMI;
	}

	public void setIntMoratoriuam(int intMoratoriuam){
		this.intMoratoriuam = intMoratoriuam;
	}

	public int getIntMoratoriuam(){
		return intMoratoriuam;
	}

	/**
	 * Accepts any Object, so a caller can store a type different from what Gson would produce;
	 * code reading the getter must test the runtime type before casting.
	 */
	public void setGSTonPocessingFee(Object gSTonPocessingFee){
		this.gSTonPocessingFee = gSTonPocessingFee;
	}

	public Object getGSTonPocessingFee(){
		return gSTonPocessingFee;
	}

	public void setOtherCharge(double otherCharge){
		this.otherCharge = otherCharge;
	}

	public double getOtherCharge(){
		return otherCharge;
	}

	public void setIsCompoundingInterest(Object isCompoundingInterest){
		this.isCompoundingInterest = isCompoundingInterest;
	}

	public Object getIsCompoundingInterest(){
		return isCompoundingInterest;
	}

	public void setGSTonInsurnace(double gSTonInsurnace){
		this.gSTonInsurnace = gSTonInsurnace;
	}

	public double getGSTonInsurnace(){
		return gSTonInsurnace;
	}

	public void setSecurityFee(double securityFee){
		this.securityFee = securityFee;
	}

	public double getSecurityFee(){
		return securityFee;
	}

	public void setSchedulePaymentFrequency(Object schedulePaymentFrequency){
		this.schedulePaymentFrequency = schedulePaymentFrequency;
	}

	public Object getSchedulePaymentFrequency(){
		return schedulePaymentFrequency;
	}

	public void setSecurityFeeType(Object securityFeeType){
		this.securityFeeType = securityFeeType;
	}

	public Object getSecurityFeeType(){
		return securityFeeType;
	}

	public void setInsuranceFeeType(Object insuranceFeeType){
		this.insuranceFeeType = insuranceFeeType;
	}

	public Object getInsuranceFeeType(){
		return insuranceFeeType;
	}

	public void setProcessingFee(double processingFee){
		this.processingFee = processingFee;
	}

	public double getProcessingFee(){
		return processingFee;
	}

	public void setTenure(int tenure){
		this.tenure = tenure;
	}

	public int getTenure(){
		return tenure;
	}

	public void setGSTOnECS(Object gSTOnECS){
		this.gSTOnECS = gSTOnECS;
	}

	public Object getGSTOnECS(){
		return gSTOnECS;
	}

	public void setRepaymentType(int repaymentType){
		this.repaymentType = repaymentType;
	}

	public int getRepaymentType(){
		return repaymentType;
	}

	public void setIsPartRepaymentofPrincipal(Object isPartRepaymentofPrincipal){
		this.isPartRepaymentofPrincipal = isPartRepaymentofPrincipal;
	}

	public Object getIsPartRepaymentofPrincipal(){
		return isPartRepaymentofPrincipal;
	}

	public void setPrinPaymentFriquencyName(String prinPaymentFriquencyName){
		this.prinPaymentFriquencyName = prinPaymentFriquencyName;
	}

	public String getPrinPaymentFriquencyName(){
		return prinPaymentFriquencyName;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	/**
	 * The getter is named isStatus rather than getStatus; Gson binds the field itself, so this
	 * accessor name has no effect on parsing.
	 */
	public boolean isStatus(){
		return status;
	}

	public void setEntryUser(Object entryUser){
		this.entryUser = entryUser;
	}

	public Object getEntryUser(){
		return entryUser;
	}

	public void setIntRepaymentType(Object intRepaymentType){
		this.intRepaymentType = intRepaymentType;
	}

	public Object getIntRepaymentType(){
		return intRepaymentType;
	}

	public void setPrincipleRepaymentType(Object principleRepaymentType){
		this.principleRepaymentType = principleRepaymentType;
	}

	public Object getPrincipleRepaymentType(){
		return principleRepaymentType;
	}

	public void setInsuranceFee(double insuranceFee){
		this.insuranceFee = insuranceFee;
	}

	public double getInsuranceFee(){
		return insuranceFee;
	}

	public void setCompoundingInterestPeriod(Object compoundingInterestPeriod){
		this.compoundingInterestPeriod = compoundingInterestPeriod;
	}

	public Object getCompoundingInterestPeriod(){
		return compoundingInterestPeriod;
	}

	public void setECSChargeType(Object eCSChargeType){
		this.eCSChargeType = eCSChargeType;
	}

	public Object getECSChargeType(){
		return eCSChargeType;
	}

	public void setECSCharges(Object eCSCharges){
		this.eCSCharges = eCSCharges;
	}

	public Object getECSCharges(){
		return eCSCharges;
	}

	public void setCalculationType(int calculationType){
		this.calculationType = calculationType;
	}

	public int getCalculationType(){
		return calculationType;
	}

	public void setEntryDate(String entryDate){
		this.entryDate = entryDate;
	}

	public String getEntryDate(){
		return entryDate;
	}

	public void setLoanProductID(int loanProductID){
		this.loanProductID = loanProductID;
	}

	public int getLoanProductID(){
		return loanProductID;
	}

	public void setSchemeName(String schemeName){
		this.schemeName = schemeName;
	}

	public String getSchemeName(){
		return schemeName;
	}

	public void setLoanCode(int loanCode){
		this.loanCode = loanCode;
	}

	public int getLoanCode(){
		return loanCode;
	}

	public void setPrinPaymentFriquency(int prinPaymentFriquency){
		this.prinPaymentFriquency = prinPaymentFriquency;
	}

	/**
	 * Returns only the numeric frequency; the matching text is stored separately in
	 * prinPaymentFriquencyName, and the two setters are independent, so nothing keeps them
	 * consistent.
	 */
	public int getPrinPaymentFriquency(){
		return prinPaymentFriquency;
	}

	public void setIntPaymentFriquency(int intPaymentFriquency){
		this.intPaymentFriquency = intPaymentFriquency;
	}

	public int getIntPaymentFriquency(){
		return intPaymentFriquency;
	}

	public void setPrinMoratoriuam(Object prinMoratoriuam){
		this.prinMoratoriuam = prinMoratoriuam;
	}

	public Object getPrinMoratoriuam(){
		return prinMoratoriuam;
	}

	public void setEffectiveDate(String effectiveDate){
		this.effectiveDate = effectiveDate;
	}

	public String getEffectiveDate(){
		return effectiveDate;
	}

	public void setProcessingFeeType(Object processingFeeType){
		this.processingFeeType = processingFeeType;
	}

	/**
	 * Returns whatever JSON value landed in the field, or null when the key was absent or null,
	 * since an Object field has no primitive default to fall back on.
	 */
	public Object getProcessingFeeType(){
		return processingFeeType;
	}
}
