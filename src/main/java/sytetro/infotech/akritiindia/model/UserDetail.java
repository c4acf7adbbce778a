/*
 * Immutable holder of four strings, each set once by the constructor and only read back through
 * getters.
 */
package sytetro.infotech.akritiindia.model;

/**
 * The logged-in customer as SharedPrefManager keeps it.
 */
public class UserDetail {

    private final String mobile;
    private final String userId;
    private final String pass;
    private final String token;

    /**
     * All four parameters are Strings, so swapping two at a call site still compiles; keep the
     * order mobile, userId, pass, token.
     */
    public UserDetail(String mobile, String userId, String pass, String token) {
        this.mobile = mobile;
        this.userId = userId;
        this.pass = pass;
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserId() {
        return userId;
    }

    public String getPass() {
        return pass;
    }

    public String getToken() {
        return token;
    }
}
