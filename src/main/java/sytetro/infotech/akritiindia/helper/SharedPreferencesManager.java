/*
 * Static wrappers over one preferences file named "app". Each setter writes a single key, and each
 * getter reads it back with a default. init must run before any other method, since preferences
 * stays null until then and every call would throw NullPointerException. Unset ids read as null,
 * except the mobile number, which reads as an empty string. Every unset flag reads false.
 */
package sytetro.infotech.akritiindia.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The customer's stored ids and application flags. The app calls {@link #init(Context)} when it
 * starts (AppController), so screens that never call it can read them too.
 */
public class SharedPreferencesManager {

    /**
     * This field is shared by every method, and each init call replaces it with a handle to the
     * same file.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    /**
     * Each put opens its own editor and applies it, so a run of setters saves each key on its own.
     * apply returns at once and writes to disk later.
     */
    private static void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    private static void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void saveMobileNumber(String mobileNo) { put("mobileNo", mobileNo); }
    public static String getMobileNo() { return preferences.getString("mobileNo", ""); }

    public static void setLeadId(String leadId) { put("leadId", leadId); }
    public static String getLeadId() { return preferences.getString("leadId", null); }

    public static void setLoginID(String loginId) { put("loginId", loginId); }
    public static String getLoginID() { return preferences.getString("loginId", null); }

    public static void setMemberId(String memberId) { put("memberId", memberId); }
    public static String getMemberId() { return preferences.getString("memberId", null); }

    public static void setKYCComplete(boolean value) { put("kycComplete", value); }
    /**
     * HomeActivity reads this on every tap to choose between the registration screen and the KYC
     * screen.
     */
    public static boolean hasKYCComplete() { return preferences.getBoolean("kycComplete", false); }

    public static void setIsPlanSenctionCompleted(boolean value) { put("planSenction", value); }
    public static boolean hasPlanSenctionCompleted() { return preferences.getBoolean("planSenction", false); }

    public static void setBankDetailCompleted(boolean value) { put("bankDetail", value); }
    public static boolean hasBankDetailCompleted() { return preferences.getBoolean("bankDetail", false); }

    public static void setCoApplicantCompletwe(boolean value) { put("coApplicant", value); }
    public static boolean hasCoApplicantCompletwe() { return preferences.getBoolean("coApplicant", false); }

    public static void setGuarentorComplete(boolean value) { put("guarentor", value); }
    public static boolean hasGuarentorComplete() { return preferences.getBoolean("guarentor", false); }

    public static void setDocumentUploaded(boolean value) { put("documentUploaded", value); }
    public static boolean hasDocumentUploaded() { return preferences.getBoolean("documentUploaded", false); }

    /**
     * This setter calls putFloat directly because neither put overload takes a float. The amount
     * is stored under "overDueAmt".
     */
    public static void setCustomerOverDueAmt(float amount) { preferences.edit().putFloat("overDueAmt", amount).apply(); }

    public static void setfirstLogin(boolean value) { put("firstLogin", value); }

    public static void setTourSeen(boolean value) { put("tourSeen", value); }
    public static boolean hasTourSeen() { return preferences.getBoolean("tourSeen", false); }

    public static void setAgreedToPrivacyPolicy(boolean value) { put("agreedToPrivacyPolicy", value); }
    public static boolean hasAgreedToPrivacyPolicy() { return preferences.getBoolean("agreedToPrivacyPolicy", false); }
}
