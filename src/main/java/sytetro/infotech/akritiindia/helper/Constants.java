package sytetro.infotech.akritiindia.helper;

/**
 * Values that the screens hand to each other while the app runs. Strings start as "" because
 * callers call methods on them and join them into text; LeadId starts unset (callers test it for
 * null).
 */
public class Constants {

    public static final String Content_Type = "application/json";

    public static String LoginType = "Verify your Mobile Number";
    public static int CustomerID;

    public static String LeadId;
    public static String ApplicantMemberId = "";
    public static String ApplicantLoginId = "";
    public static String ApplicantLoanAccountNo = "";
    public static String UserFillDetailType = "";
    public static String photoDocType = "";
    public static int leadindex;

    public static String aadhar = "";
    public static String pan = "";
    public static String appFirstName = "";
    public static String appLastName = "";
    public static String primaryMobileNo = "";
    public static String secondaryMobileNo = "";
    public static String appDoB = "";
    public static String appFatherName = "";
    public static String appGender = "";
    public static String maritalStatus = "";
    public static String et_email = "";
}
