/*
 * Request body with a single string, which Gson writes under the key "MobileNo" and which is set
 * only through its setter.
 */
package sytetro.infotech.akritiindia.activity.Request.MobileNoOtp;

import com.google.gson.annotations.SerializedName;

public class RequestMobile {

    @SerializedName("MobileNo")
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
