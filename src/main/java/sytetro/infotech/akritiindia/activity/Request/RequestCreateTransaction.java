/*
 * Gson request body for creating a transaction. The caller fills member, account, IFSC, unique id,
 * amount and OTP through setters, and the object is serialised with the upper-case JSON keys given
 * in @SerializedName.
 */
package sytetro.infotech.akritiindia.activity.Request;

import com.google.gson.annotations.SerializedName;

public class RequestCreateTransaction {

    /**
     * Unset fields stay null, and Gson leaves null fields out of its output unless the Gson
     * instance enables serializeNulls.
     */
    @SerializedName("MemberId")
    private String memberId;
    @SerializedName("MemberName")
    private String memberName;
    @SerializedName("CREDITACC")
    private String cREDITACC;
    @SerializedName("IFSC")
    private String iFSC;
    @SerializedName("UNIQUEID")
    private String uNIQUEID;
    @SerializedName("AMOUNT")
    private String aMOUNT;
    /**
     * Amount and OTP are strings, so they are sent exactly as set, with no numeric conversion
     * here.
     */
    @SerializedName("OTP")
    private String oTP;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setcREDITACC(String cREDITACC) {
        this.cREDITACC = cREDITACC;
    }

    public void setuNIQUEID(String uNIQUEID) {
        this.uNIQUEID = uNIQUEID;
    }

    public void setaMOUNT(String aMOUNT) {
        this.aMOUNT = aMOUNT;
    }

    public void setoTP(String oTP) {
        this.oTP = oTP;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setiFSC(String iFSC) {
        this.iFSC = iFSC;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getCREDITACC() {
        return cREDITACC;
    }

    public String getUNIQUEID() {
        return uNIQUEID;
    }

    public String getAMOUNT() {
        return aMOUNT;
    }

    public String getOTP() {
        return oTP;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getIFSC() {
        return iFSC;
    }
}
