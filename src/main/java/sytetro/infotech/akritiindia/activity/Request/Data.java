/*
 * Gson model for one transaction record returned by the server, mapping its JSON keys through
 * @SerializedName onto fields that are read through getters only.
 */
package sytetro.infotech.akritiindia.activity.Request;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Fields typed Object accept whatever JSON shape arrives, such as a string, number, null or
     * nested object, as Gson's default types. Callers must cast or convert them.
     */
    @SerializedName("Id")
    private int id;
    @SerializedName("EntryDate")
    private Object  entryDate;
    @SerializedName("MemberId")
    private String memberId;
    @SerializedName("REQID")
    private Object rEQID;
    @SerializedName("UNIQUEID")
    private String uNIQUEID;
    @SerializedName("RESPONSECODE")
    private Object rESPONSECODE;
    @SerializedName("UTRNUMBER")
    private Object uTRNUMBER;
    @SerializedName("MESSAGE")
    private String mESSAGE;
    @SerializedName("RESPONSE")
    private String rESPONSE;
    @SerializedName("ERRORCODE")
    private String eRRORCODE;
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

    public String getMemberId() {
        return memberId;
    }

    public Object getSTATUS() {
        return sTATUS;
    }

    public String getUNIQUEID() {
        return uNIQUEID;
    }

    public String getERRORCODE() {
        return eRRORCODE;
    }

    public Object getEntryDate() {
        return entryDate;
    }

    public Object getUTRNUMBER() {
        return uTRNUMBER;
    }

    /**
     * Stays 0 when the Id key is absent, since a missing JSON key leaves the primitive field at
     * its default.
     */
    public int getId() {
        return id;
    }

    public String getRESPONSE() {
        return rESPONSE;
    }

    public Object getREQID() {
        return rEQID;
    }
}
