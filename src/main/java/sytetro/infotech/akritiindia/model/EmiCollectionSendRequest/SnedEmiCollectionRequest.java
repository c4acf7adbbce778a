/*
 * Request body for recording an EMI collection against a repayment slab. The caller sets what is
 * due and what was paid for the EMI, penalty interest, CBC charge and recovery charge, plus the
 * total paid amount, a remark and the user and login IDs. Gson serializes it under the
 * @SerializedName keys. Every amount is a String, so this class does no arithmetic, rounding or
 * range checking. Nothing here ties the paid figures to the due figures or to PaidAmount; those
 * checks are left to the caller or the server.
 */
package sytetro.infotech.akritiindia.model.EmiCollectionSendRequest;

import com.google.gson.annotations.SerializedName;

public class SnedEmiCollectionRequest {

    /**
     * Identifies which slab the payment is booked to; left unset it stays null.
     */
    @SerializedName("SlabId")
    private String slabId;

    /**
     * The field starts with a lowercase c, but the getter and setter use CBC and the JSON key is
     * CBCChargePaid. Renaming the field therefore leaves the wire format unchanged.
     */
    @SerializedName("CBCChargePaid")
    private String cBCChargePaid;

    @SerializedName("PenalityInterestPaid")
    private String penalityInterestPaid;

    /**
     * Carries the amount exactly as typed, so "1500.50" is sent as that text, since no numeric
     * conversion takes place.
     */
    @SerializedName("PaidAmount")
    private String paidAmount;

    @SerializedName("EMIPaid")
    private String eMIPaid;

    @SerializedName("EMIDue")
    private String eMIDue;

    @SerializedName("UserID")
    private String userID;

    @SerializedName("LoginID")
    private String loginID;

    @SerializedName("Remark")
    private String remark;

    @SerializedName("PenalityInterestDue")
    private String penalityInterestDue;

    @SerializedName("CBCChargeDue")
    private String cBCChargeDue;

    @SerializedName("RecoveryChargeDue")
    private String recoveryChargeDue;

    @SerializedName("RecoveryChargePaid")
    private String recoveryChargePaid;

    public void setPenalityInterestPaid(String penalityInterestPaid) {
        this.penalityInterestPaid = penalityInterestPaid;
    }

    public String getPenalityInterestPaid() {
        return penalityInterestPaid;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    public String getLoginID() {
        return loginID;
    }

    public void setCBCChargePaid(String cBCChargePaid) {
        this.cBCChargePaid = cBCChargePaid;
    }

    public String getCBCChargePaid() {
        return cBCChargePaid;
    }

    public void setRecoveryChargeDue(String recoveryChargeDue) {
        this.recoveryChargeDue = recoveryChargeDue;
    }

    public String getRecoveryChargeDue() {
        return recoveryChargeDue;
    }

    public void setEMIDue(String eMIDue) {
        this.eMIDue = eMIDue;
    }

    public String getEMIDue() {
        return eMIDue;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setEMIPaid(String eMIPaid) {
        this.eMIPaid = eMIPaid;
    }

    public String getEMIPaid() {
        return eMIPaid;
    }

    public void setCBCChargeDue(String cBCChargeDue) {
        this.cBCChargeDue = cBCChargeDue;
    }

    public String getCBCChargeDue() {
        return cBCChargeDue;
    }

    public void setRecoveryChargePaid(String recoveryChargePaid) {
        this.recoveryChargePaid = recoveryChargePaid;
    }

    public String getRecoveryChargePaid() {
        return recoveryChargePaid;
    }

    public void setSlabId(String slabId) {
        this.slabId = slabId;
    }

    public String getSlabId() {
        return slabId;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public void setPenalityInterestDue(String penalityInterestDue) {
        this.penalityInterestDue = penalityInterestDue;
    }

    public String getPenalityInterestDue() {
        return penalityInterestDue;
    }
}
