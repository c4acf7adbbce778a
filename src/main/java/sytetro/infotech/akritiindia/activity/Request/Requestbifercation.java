/*
 * Gson request body carrying one value, the login id, serialised under the JSON key LoginID.
 */
package sytetro.infotech.akritiindia.activity.Request;

import com.google.gson.annotations.SerializedName;

public class Requestbifercation {

    @SerializedName("LoginID")
    private String loginID;




    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }



    public String getLoginID() {
        return loginID;
    }



}
