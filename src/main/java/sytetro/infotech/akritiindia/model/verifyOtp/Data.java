/*
 * Holds the CustomerID returned under Data; it reads as 0 when the key is absent.
 */
package sytetro.infotech.akritiindia.model.verifyOtp;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("CustomerID")
    private int customerID;

    public int getCustomerID() {
        return customerID;
    }
}
