/*
 * Request body for uploading a co-applicant's identity documents. A caller fills the fields
 * through the setters, and Gson writes the object to JSON under the @SerializedName keys rather
 * than the Java field names. Each field is a plain String with no checking, so whatever the caller
 * sets is what gets sent. Two document slots travel side by side, one under the unsuffixed keys
 * and one under the keys ending in 2.
 */
package sytetro.infotech.akritiindia.model.DocumentModel;

import com.google.gson.annotations.SerializedName;

public class SendCoAppDoc {

    @SerializedName("MemberID")
    private String memberID;

    @SerializedName("DocumentNo")
    private String documentNo;

    @SerializedName("EntryUser")
    private String entryUser;

    @SerializedName("LoginID")
    private String loginID;

    /**
     * Holds the first document's image as a string. No encoding or size check happens here, so the
     * caller must supply it in the form the server expects.
     */
    @SerializedName("DocumentImg")
    private String documentImg;

    /**
     * The second slot's type, number and image are independent of the first. Left unset they stay
     * null, and a default Gson instance omits null fields from the JSON.
     */
    @SerializedName("DocumentType2")
    private String documentType2;

    @SerializedName("DocumentType")
    private String documentType;

    @SerializedName("DocumentNo2")
    private String documentNo2;

    @SerializedName("DocumentImg2")
    private String documentImg2;

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setEntryUser(String entryUser) {
        this.entryUser = entryUser;
    }

    public String getEntryUser() {
        return entryUser;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    public String getLoginID() {
        return loginID;
    }

    public void setDocumentImg(String documentImg) {
        this.documentImg = documentImg;
    }

    public String getDocumentImg() {
        return documentImg;
    }

    public void setDocumentType2(String documentType2) {
        this.documentType2 = documentType2;
    }

    public String getDocumentType2() {
        return documentType2;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentNo2(String documentNo2) {
        this.documentNo2 = documentNo2;
    }

    public String getDocumentNo2() {
        return documentNo2;
    }

    public void setDocumentImg2(String documentImg2) {
        this.documentImg2 = documentImg2;
    }

    public String getDocumentImg2() {
        return documentImg2;
    }
}
