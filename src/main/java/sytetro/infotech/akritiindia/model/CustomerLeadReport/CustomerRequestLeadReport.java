/*
 * Request body of a mobile number and an Aadhaar number. The field named adharNo is still written
 * under the key "AadhaarNo".
 */
package sytetro.infotech.akritiindia.model.CustomerLeadReport;

import com.google.gson.annotations.SerializedName;

public class CustomerRequestLeadReport {

    @SerializedName("MobileNo")
    private String mobileNo;

    @SerializedName("AadhaarNo")
    private String adharNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setAdharNo(String adharNo) {
        this.adharNo = adharNo;
    }
}
