/*
 * Request body holding mobile, Aadhaar and PAN numbers. Gson writes each field under its
 * SerializedName key, and with default settings it omits any field left null from the JSON.
 */
package sytetro.infotech.akritiindia.model.AadharModel;

import com.google.gson.annotations.SerializedName;

public class SendAadharDetail {
    @SerializedName("MobileNo")
    private String MobileNo;

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    @SerializedName("AadhaarNo")
    private String aadhaarNo;
    public void setAadhaarNo(String aadhaarNo){
        this.aadhaarNo = aadhaarNo;
    }
    public String getAadhaarNo(){
        return aadhaarNo;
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
