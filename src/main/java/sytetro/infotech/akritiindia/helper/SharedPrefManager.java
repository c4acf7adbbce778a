/*
 * Writes the four fields of a UserDetail into a private preferences file named "user" and reads
 * them back into a new UserDetail. logout empties the file.
 */
package sytetro.infotech.akritiindia.helper;

import android.content.Context;
import android.content.SharedPreferences;

import sytetro.infotech.akritiindia.model.UserDetail;

/**
 * Keeps the logged-in customer (mobile, customer id, M-PIN, token) across starts.
 */
public class SharedPrefManager {

    private static final String PREF_NAME = "user";
    private final SharedPreferences preferences;

    private SharedPrefManager(Context context) {
        // Using the application context keeps the wrapper from holding a reference to an activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a new wrapper, but all wrappers open the same "user" file, so none needs
     * to be kept.
     */
    public static SharedPrefManager getInstance(Context context) {
        return new SharedPrefManager(context);
    }

    public void userLogin(UserDetail user) {
        preferences.edit()
                .putString("mobile", user.getMobile())
                .putString("userId", user.getUserId())
                .putString("pass", user.getPass())
                .putString("token", user.getToken())
                .apply();
    }

    public UserDetail getUser() {
        // Keys that were never written, or were removed by logout, read as null. The UserDetail is
        // then built from four nulls.
        return new UserDetail(preferences.getString("mobile", null), preferences.getString("userId", null),
                preferences.getString("pass", null), preferences.getString("token", null));
    }

    public void logout() {
        // apply clears the values in memory at once and writes the empty file to disk in the
        // background.
        preferences.edit().clear().apply();
    }
}
