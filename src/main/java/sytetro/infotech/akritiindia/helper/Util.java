/*
 * Static helpers for Android screens: an OS version check, hex colour validation, status bar
 * styling, snackbars on an activity's content view, and reading the server's message out of a
 * Retrofit error body. The PIN dialog method asks for a PIN and sends it to the token endpoint
 * with the stored user's mobile number. It submits when four characters are typed or when the
 * button is pressed. On success it saves a UserDetail holding the new access token through
 * SharedPrefManager and moves to DashboardActivity. On an error reply or a network failure it
 * shows a snackbar instead. It needs SharedPrefManager to already hold a logged-in user.
 */
package sytetro.infotech.akritiindia.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.chaos.view.PinView;
import com.google.android.material.snackbar.Snackbar;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.activity.DashboardActivity;
import sytetro.infotech.akritiindia.model.TokenData;
import sytetro.infotech.akritiindia.model.UserDetail;

public class Util {

    /**
     * True on API 26 (Oreo) and later.
     */
    public static boolean isOreoOrAbove(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Returns false for null; otherwise the whole string must match, because matches() is used
     * rather than find().
     */
    public static Boolean isValidColor(String color) {
        if(color == null) {
            return false;
        }

        // Only lowercase hex digits are accepted, in groups of 3, 6 or 8 after '#'. For example
        // "#fff" and "#ff00ff" pass, while "#FFF" (uppercase) and "#ff00f" (five digits) fail.
        Pattern pattern = Pattern.compile("#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})");
        Matcher matcher = pattern.matcher(color);

        return matcher.matches();
    }

    /**
     * The color argument is a colour resource id, not an ARGB value, since it is resolved through
     * getResources().getColor().
     */
    public static void setSystemBarColor(Activity act, int color) {
        Window window = act.getWindow();
        // The window must draw the system bar backgrounds, and translucent status must be off, or
        // setStatusBarColor has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(act.getResources().getColor(color));

    }

    public static void setSystemBarLight(Activity act) {
        // M is the first API level with the light status bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = act.findViewById(android.R.id.content);
            // OR-ing keeps any UI flags already set and only adds the dark status bar icons.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Anchors on the content view so Snackbar can find a parent layout; the bar shows for the
     * short duration.
     */
    public static void showSnackbar(Activity context, String text) {
        View contextView = context.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(contextView, text, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * The duration is a Snackbar length constant or a time in milliseconds, passed straight to
     * Snackbar.make.
     */
    public static void showSnackbar(Activity context, String text, int duration) {
        View contextView = context.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(contextView, text, duration).show();
    }
    /**
     * The server's message in an error reply: its JSON "Message" (or a token reply's
     * "error_description"), else the body's text. The body is peeked, so it can still be read.
     */
    public static String errorMessage(ResponseBody body) {
        try {
            String text = body.source().peek().readUtf8();
            try {
                JSONObject json = new JSONObject(text);
                // Fallback order, traced: {"Message":"x"} gives "x", {"error_description":"y"}
                // gives "y", {} gives the raw text, and non-JSON text makes JSONObject throw, so
                // the raw text is returned.
                return json.optString("Message", json.optString("error_description", text));
            } catch (JSONException e) {
                return text;
            }
        } catch (IOException e) {
            // If the body cannot be read, the exception's own message is shown instead, and that
            // may be null.
            return e.getMessage();
        }
    }

    //for recall pin
    public static void sessionpopup(final Activity act,String message) {
        Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pin_layout_dialog);
        // The back key can cancel the dialog, but a touch outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Background and size are set after show(), making the dialog full width with a
        // transparent window behind the layout's own shape.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final PinView otpPinView =dialog.findViewById(R.id.pinview);
        Button btnVerify=dialog.findViewById(R.id.btn_okay);
        otpPinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The request fires as soon as the PIN reaches exactly four characters, with no
                // button press needed.
                if (editable.length() == 4){
                    dialog.dismiss();
                    // The spinner cannot be cancelled, so the user waits until one of the
                    // callbacks dismisses it.
                    AlertDialog loadingBar = new SpotsDialog(act, R.style.Custom);
                    loadingBar.setCancelable(false);
                    loadingBar.show();
                    // Uses the "password" grant: the stored mobile number is the username and the
                    // typed PIN is the password.
                    Call<TokenData> tokenCall = Network.getInstance().getApiServices().getToken(
                            "password",
                            SharedPrefManager.getInstance(act).getUser().getMobile(), otpPinView.getText().toString()
                    );
                    tokenCall.enqueue(new Callback<TokenData>() {
                        @Override
                        public void onResponse(Call<TokenData> call, Response<TokenData> response) {
                            if (response.isSuccessful()) {
                                TokenData tokenData = response.body();
                                // Keeps the stored mobile, user id and password, and replaces only
                                // the access token with the one just issued.
                                UserDetail userDetail = new UserDetail(SharedPrefManager.getInstance(act).getUser().getMobile(),
                                        SharedPrefManager.getInstance(act).getUser().getUserId(),
                                        SharedPrefManager.getInstance(act).getUser().getPass(),
                                        tokenData.getAccessToken());
                                SharedPrefManager.getInstance(act).userLogin(userDetail);
                                showSnackbar(act, "Session Recalled Successfully");
                                // Opens the dashboard and finishes the current activity, so back
                                // navigation does not return to it.
                                Intent i = new Intent(act, DashboardActivity.class);
                                act.startActivity(i);
                                act.finish();

                            } else {
                                System.out.println("erorr" + response.errorBody().toString());
                                // Shows the server's "Message" or "error_description" text when
                                // present, else the raw body.
                                showSnackbar(act, errorMessage(response.errorBody()));
                            }
                            // Reached on both success and error replies, so the spinner never
                            // stays up after a response arrives.
                            loadingBar.dismiss();

                        }

                        @Override
                        public void onFailure(Call<TokenData> call, Throwable t) {
                            t.printStackTrace();
                            System.out.println(t.getMessage() + t.getLocalizedMessage());
                            showSnackbar(act, t.getMessage());
                            // Network or parsing failures also clear the spinner, after showing
                            // the throwable's message.
                            loadingBar.dismiss();
                        }
                    });

                }
            }
        });
        btnVerify .setOnClickListener(v -> {
            // Only blank input is rejected; trim() makes whitespace-only count as empty. A PIN
            // shorter than four characters, such as "12", is still sent.
            if (otpPinView.getText().toString().trim().isEmpty()) {
                Toast.makeText(act, "Please Enter Pin Code", Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                AlertDialog loadingBar = new SpotsDialog(act, R.style.Custom);
                loadingBar.setCancelable(false);
                loadingBar.show();
                Call<TokenData> tokenCall = Network.getInstance().getApiServices().getToken(
                        "password",
                        SharedPrefManager.getInstance(act).getUser().getMobile(), otpPinView.getText().toString()
                );
                // Same request and handling as the auto-submit path; only the success snackbar
                // text differs.
                tokenCall.enqueue(new Callback<TokenData>() {
                    @Override
                    public void onResponse(Call<TokenData> call, Response<TokenData> response) {
                        if (response.isSuccessful()) {
                            TokenData tokenData = response.body();
                            UserDetail userDetail = new UserDetail(SharedPrefManager.getInstance(act).getUser().getMobile(),
                                    SharedPrefManager.getInstance(act).getUser().getUserId(),
                                    SharedPrefManager.getInstance(act).getUser().getPass(),
                                    tokenData.getAccessToken());
                            SharedPrefManager.getInstance(act).userLogin(userDetail);
                            showSnackbar(act, "Login Successfully");
                            Intent i = new Intent(act, DashboardActivity.class);
                            act.startActivity(i);
                            act.finish();
                        } else {
                            System.out.println("erorr" + response.errorBody().toString());
                            showSnackbar(act, errorMessage(response.errorBody()));
                        }
                        // Dismissed after either branch of the response.
                        loadingBar.dismiss();

                    }

                    @Override
                    public void onFailure(Call<TokenData> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println(t.getMessage() + t.getLocalizedMessage());
                        showSnackbar(act, t.getMessage());
                        // Dismissed on failure as well, so the blocking spinner always closes.
                        loadingBar.dismiss();
                    }
                });

            }
        });
    }
    //recall pin end
}
