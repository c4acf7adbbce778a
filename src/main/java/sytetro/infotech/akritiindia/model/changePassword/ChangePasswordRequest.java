/*
 * Write-only request body: callers set the three fields and Gson serializes them under Password,
 * ConfirmPassword and CustomerID.
 */
package sytetro.infotech.akritiindia.model.changePassword;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {

    /**
     * With Gson's default settings a field left unset is omitted from the JSON rather than sent as
     * null.
     */
    @SerializedName("Password")
    private String password;

    @SerializedName("ConfirmPassword")
    private String confirmPassword;

    @SerializedName("CustomerID")
    private String customerID;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }
}
