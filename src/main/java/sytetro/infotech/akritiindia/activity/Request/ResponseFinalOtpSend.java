/*
 * Gson response model with getters only, for a transaction-style reply holding a message, response
 * text, an error code and several loosely typed ids and statuses.
 */
package sytetro.infotech.akritiindia.activity.Request;

import com.google.gson.annotations.SerializedName;

public class ResponseFinalOtpSend {


    @SerializedName("REQID")
    private Object rEQID;
    @SerializedName("RESPONSECODE")
    private Object rESPONSECODE;
    @SerializedName("UNIQUEID")
    private Object uNIQUEID;
    @SerializedName("UTRNUMBER")
    private Object uTRNUMBER;
    @SerializedName("MESSAGE")
    private String mESSAGE;
    @SerializedName("RESPONSE")
    private String rESPONSE;
    /**
     * ERRORCODE is an int here, unlike the String in Data. Gson therefore needs a JSON number or a
     * numeric string, and a missing key leaves it at 0.
     */
    @SerializedName("ERRORCODE")
    private int eRRORCODE;
    @SerializedName("STATUS")
    private Object sTATUS;
    @SerializedName("URN")
    private Object uRN;

    public Object getURN() {
        return uRN;
    }

    public Object getRESPONSECODE() {
        return rESPONSECODE;
    }

    public String getMESSAGE() {
        return mESSAGE;
    }



    public Object getSTATUS() {
        return sTATUS;
    }

    public Object getUNIQUEID() {
        return uNIQUEID;
    }

    public int getERRORCODE() {
        return eRRORCODE;
    }

    public Object getUTRNUMBER() {
        return uTRNUMBER;
    }



    public String getRESPONSE() {
        return rESPONSE;
    }

    public Object getREQID() {
        return rEQID;
    }
}
