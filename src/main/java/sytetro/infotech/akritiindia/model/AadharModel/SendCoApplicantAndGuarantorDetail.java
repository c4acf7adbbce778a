/*
 * Request body pairing a login id and a member id with Aadhaar and PAN numbers. Gson writes each
 * field under its SerializedName key and, by default, drops null fields.
 */
package sytetro.infotech.akritiindia.model.AadharModel;

import com.google.gson.annotations.SerializedName;

public class SendCoApplicantAndGuarantorDetail {
    @SerializedName("LoginID")
    private String loginID;

    /**
     * This setter sits above the memberID declaration. Java fields are visible throughout the
     * class, so the order is legal.
     */
    public void setMemberID(String memberID){
        this.memberID = memberID;
    }

    @SerializedName("MemberID")
    private String memberID;

    public String getMemberID(){
        return memberID;
    }

    @SerializedName("AadhaarNo")
    private String aadhaarNo;
    public void setAadhaarNo(String aadhaarNo){
        this.aadhaarNo = aadhaarNo;
    }

    public String getAadhaarNo(){
        return aadhaarNo;
    }

    public void setLoginID(String loginID){
        this.loginID = loginID;
    }

    public String getLoginID(){
        return loginID;
    }

    @SerializedName("PanNo")
    private String panNo;

    public void setPanNo(String panNo){
        this.panNo = panNo;
    }

    public String getPanNo(){
        return panNo;
    }
}
