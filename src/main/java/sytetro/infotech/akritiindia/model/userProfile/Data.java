/*
 * Profile fields CustomerName, MobileNo and Email as Gson decodes them; each getter returns null
 * when its key is missing from the reply.
 */
package sytetro.infotech.akritiindia.model.userProfile;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("CustomerName")
    private String customerName;

    @SerializedName("MobileNo")
    private String mobileNo;

    @SerializedName("Email")
    private String email;

    public String getCustomerName() {
        return customerName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getEmail() {
        return email;
    }
}
