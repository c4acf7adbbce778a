/*
 * Maps one UPI collection record to and from JSON, binding each field to a key with
 * @SerializedName and marking it with @Expose. Because every field carries @Expose, a Gson
 * instance built to skip unexposed fields still reads and writes all of them. The class holds data
 * only, and no method computes or checks anything.
 */
package sytetro.infotech.akritiindia.model.UPIThroughID;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UPICollectionDataThrougIdDTO {
    /**
     * Id and Status are boxed Integers, so they stay null when the key is missing or JSON null,
     * and unboxing them into an int would then throw a NullPointerException.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * Fields typed Object take whatever JSON shape arrives: Gson gives a String for text, a Double
     * for any number, a map for an object and a list for an array. Callers must check the type
     * before casting.
     */
    @SerializedName("OrderId")
    @Expose
    private Object orderId;
    @SerializedName("RequestDate")
    @Expose
    private String requestDate;
    /**
     * The Java field is named mid while the key is MID, because the annotation, not the field
     * name, decides the key.
     */
    @SerializedName("MID")
    @Expose
    private String mid;
    /**
     * Amount is an Object, so a numeric amount comes back as a Double (500 in JSON reads as
     * 500.0), while a quoted amount comes back as a String.
     */
    @SerializedName("Amount")
    @Expose
    private Object amount;
    @SerializedName("ServiceId")
    @Expose
    private Object serviceId;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Comment")
    @Expose
    private String comment;
    @SerializedName("UPIId")
    @Expose
    private Object uPIId;
    @SerializedName("ReferenceId")
    @Expose
    private String referenceId;
    @SerializedName("ReqId")
    @Expose
    private Object reqId;
    @SerializedName("BankRRn")
    @Expose
    private String bankRRn;
    @SerializedName("MerchantTransId")
    @Expose
    private String merchantTransId;
    @SerializedName("ResponseTime")
    @Expose
    private Object responseTime;
    @SerializedName("LoanAcNo")
    @Expose
    private String loanAcNo;
    /**
     * InstallmentNo is an Object here, unlike the int in the EMI schedule item, so the same number
     * can arrive as a Double such as 3.0.
     */
    @SerializedName("InstallmentNo")
    @Expose
    private Object installmentNo;
    @SerializedName("EntryUser")
    @Expose
    private Object entryUser;
    @SerializedName("EMIStatus")
    @Expose
    private Object eMIStatus;
    @SerializedName("UPIType")
    @Expose
    private Object uPIType;

    /**
     * The getters return the stored reference as is, so an Object field may hand back the map or
     * list that Gson built.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public Object getServiceId() {
        return serviceId;
    }

    public void setServiceId(Object serviceId) {
        this.serviceId = serviceId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Object getUPIId() {
        return uPIId;
    }

    public void setUPIId(Object uPIId) {
        this.uPIId = uPIId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public Object getReqId() {
        return reqId;
    }

    public void setReqId(Object reqId) {
        this.reqId = reqId;
    }

    public String getBankRRn() {
        return bankRRn;
    }

    public void setBankRRn(String bankRRn) {
        this.bankRRn = bankRRn;
    }

    public String getMerchantTransId() {
        return merchantTransId;
    }

    public void setMerchantTransId(String merchantTransId) {
        this.merchantTransId = merchantTransId;
    }

    public Object getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(Object responseTime) {
        this.responseTime = responseTime;
    }

    public String getLoanAcNo() {
        return loanAcNo;
    }

    public void setLoanAcNo(String loanAcNo) {
        this.loanAcNo = loanAcNo;
    }

    public Object getInstallmentNo() {
        return installmentNo;
    }

    public void setInstallmentNo(Object installmentNo) {
        this.installmentNo = installmentNo;
    }

    public Object getEntryUser() {
        return entryUser;
    }

    public void setEntryUser(Object entryUser) {
        this.entryUser = entryUser;
    }

    public Object getEMIStatus() {
        return eMIStatus;
    }

    public void setEMIStatus(Object eMIStatus) {
        this.eMIStatus = eMIStatus;
    }

    public Object getUPIType() {
        return uPIType;
    }

    public void setUPIType(Object uPIType) {
        this.uPIType = uPIType;
    }

}
