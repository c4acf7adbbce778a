/*
 * Gson-filled holder for a loan account number; null when the response omits it.
 */
package sytetro.infotech.akritiindia.model.FinalRequestOtp;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("LoanAcNo")
    private String loanAcNo;

    public String getLoanAcNo() {
        return loanAcNo;
    }
}
