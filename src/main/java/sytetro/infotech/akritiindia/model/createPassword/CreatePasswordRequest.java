/*
 * Body built through setters and serialized by Gson as CustomerID, Password and ConfirmPassword;
 * nothing here compares the two passwords.
 */
package sytetro.infotech.akritiindia.model.createPassword;

import com.google.gson.annotations.SerializedName;

public class CreatePasswordRequest {

    /**
     * A String here, while verifyOtp's Data returns CustomerID as an int, so that value must be
     * converted before setCustomerID.
     */
    @SerializedName("CustomerID")
    private String customerID;

    @SerializedName("Password")
    private String password;

    @SerializedName("ConfirmPassword")
    private String confirmPassword;

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
