/*
 * Collects a mobile number and, depending on the static Constants.LoginType, starts either the
 * sign-up OTP flow or the forgot-password flow. On Next, check() requires a non-blank
 * ten-character entry, and a network connection is also required. The sign-up path posts a
 * RequestMobile to getOtp, and the forgot path passes the bare number to forgotPassword; both run
 * behind a non-cancelable progress dialog. Replies route to OtpVerificationActivity,
 * LoginMainActivity or ForgotPasswordActivity, handing on the number and the code returned in the
 * body. Separately, contact read and write permissions are requested at start. A refusal, or
 * finding them still missing when the screen restarts, raises a dialog pointing to app settings.
 */
package sytetro.infotech.akritiindia.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import dmax.dialog.SpotsDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.activity.Request.MobileNoOtp.RequestMobile;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.NetworkHelper;
import sytetro.infotech.akritiindia.helper.PermissionUtils;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.getOtpResponse.GetOtpResponse;

public class LoginActivity extends AppCompatActivity {

    EditText edtPhoneNumber;
    TextView txt_sign_in,txt_verify_number;


    /**
     * Identifies this screen's contact request, so onRequestPermissionsResult reacts only to it.
     */
    private static final int CONTACTS_PERMISSION_REQUEST_CODE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);


        // Runtime permission prompts exist only from Android 6.0 (API 23); earlier devices grant
        // declared permissions at install.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // Both contact permissions are asked for in one prompt, so the result lists two
                // entries in the order given here.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, CONTACTS_PERMISSION_REQUEST_CODE);
            }

        }

        initView();
        // equalsIgnoreCase makes "forgot" and "FORGOT" select the same flow; LoginType must be
        // non-null when this screen opens.
        if (!Constants.LoginType.equalsIgnoreCase("FORGOT"))
        {
            txt_verify_number.setText(getResources().getString(R.string.verify_your_phone_number));
        }
        else {
            txt_verify_number.setText("Forgot Password");
        }




        // Both flows follow one pattern: validate, check connectivity, show a blocking dialog,
        // make the call, and dismiss the dialog in every callback.
        findViewById(R.id.txt_next).setOnClickListener(v -> {
            if (check()) {
                if (NetworkHelper.isConnected(LoginActivity.this)) {
                    if (!Constants.LoginType.equalsIgnoreCase("FORGOT")) {
                        AlertDialog loadingBar = new SpotsDialog(this, R.style.Custom);
                        loadingBar.setCancelable(false);
                        loadingBar.show();
                        RequestMobile request = new RequestMobile();
                        request.setMobileNo(edtPhoneNumber.getText().toString().trim());
                        Network.getInstance().getApiServices().getOtp(request).enqueue(new Callback<GetOtpResponse>() {
                            @Override
                            public void onResponse(Call<GetOtpResponse> call, Response<GetOtpResponse> response) {
                                if (response.isSuccessful()) {
                                    GetOtpResponse getOtpResponse = response.body();
                                    // The number is stored on any 2xx reply before the status is
                                    // looked at, so it is kept even when the member is blocked or
                                    // already registered.
                                    SharedPreferencesManager.saveMobileNumber(edtPhoneNumber.getText().toString().trim());
                                    if (response.body().isStatus()) {
                                        // A blocked member comes back with a true status, so the
                                        // message text is the only signal. The screen stays put
                                        // with the keyboard hidden so the snackbar is visible.
                                        if (response.body().getMessage().contains("This Member is Blocked")) {
                                            Util.showSnackbar(LoginActivity.this, "You're Loan Application Rejected");
                                            hideKeyboard(LoginActivity.this);
                                        } else {
                                            Intent intent = new Intent(LoginActivity.this, OtpVerificationActivity.class);
                                            intent.putExtra("NUMBER", edtPhoneNumber.getText().toString().trim());
                                            // The code from the reply's data goes to
                                            // OtpVerificationActivity under the upper-case key
                                            // "OTP".
                                            intent.putExtra("OTP", getOtpResponse.getData());
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.enter, R.anim.exit);
                                        }
                                    } else {
                                        // A false status is read as an existing account, so the
                                        // user is sent to LoginMainActivity to sign in instead.
                                        Toast.makeText(LoginActivity.this, "Already Exist User", Toast.LENGTH_SHORT).show();
                                        SharedPreferencesManager.saveMobileNumber(edtPhoneNumber.getText().toString().trim());
                                        startActivity(new Intent(LoginActivity.this, LoginMainActivity.class));
                                    }
                                } else {
                                    System.out.println("erorr" + response.errorBody().toString());
                                    Util.showSnackbar(LoginActivity.this, Util.errorMessage(response.errorBody()));

                                }
                                loadingBar.dismiss();
                            }

                            @Override
                            public void onFailure(Call<GetOtpResponse> call, Throwable throwable) {
                                throwable.printStackTrace();
                                System.out.println(throwable.getMessage() + throwable.getLocalizedMessage());
                                Util.showSnackbar(LoginActivity.this, throwable.getMessage());
                                loadingBar.dismiss();
                            }
                        });
                    }
                    else
                        {
                        AlertDialog loadingBar = new SpotsDialog(this, R.style.Custom);
                        loadingBar.setCancelable(false);
                        loadingBar.show();

                        // Unlike getOtp, this endpoint takes the trimmed number as a plain
                        // argument rather than a request object.
                        Network.getInstance().getApiServices().forgotPassword(edtPhoneNumber.getText().toString().trim()).enqueue(new Callback<GetOtpResponse>() {
                            @Override
                            public void onResponse(Call<GetOtpResponse> call, Response<GetOtpResponse> response) {
                                if (response.isSuccessful()) {
                                    GetOtpResponse getOtpResponse = response.body();
                                    if (response.body().isStatus()) {
                                        Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                                        intent.putExtra("NUMBER", edtPhoneNumber.getText().toString().trim());
                                        // Lower-case "otp" is the key ForgotPasswordActivity
                                        // reads, unlike the "OTP" key used for
                                        // OtpVerificationActivity.
                                        intent.putExtra("otp", response.body().getData());
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter, R.anim.exit);
                                    } else {
                                        // A refused reset leaves the user on this screen with the
                                        // server's message, to correct the number and retry.
                                        Toast.makeText(LoginActivity.this, getOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    System.out.println("erorr" + response.errorBody().toString());
                                    Util.showSnackbar(LoginActivity.this, Util.errorMessage(response.errorBody()));
                                }
                                // Dismissed after either HTTP outcome; onFailure dismisses it on
                                // its own path.
                                loadingBar.dismiss();
                            }

                            @Override
                            public void onFailure(Call<GetOtpResponse> call, Throwable throwable) {
                                throwable.printStackTrace();
                                System.out.println(throwable.getMessage() + throwable.getLocalizedMessage());
                                Util.showSnackbar(LoginActivity.this, throwable.getMessage());
                                loadingBar.dismiss();
                            }
                        });
                    }


                } else {
                    Util.showSnackbar(this, getApplicationContext().getString(R.string.no_internet_connection));
                }
            }
        });


        txt_sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(LoginActivity.this,LoginMainActivity.class));
            }
        });
    }


    /**
     * Returns true only for a non-blank entry of exactly ten characters, and shows one toast
     * otherwise. The blank test trims, but length() counts the raw text. For example, a 9-digit
     * entry gets the invalid-number toast and a 10-digit entry passes.
     */
    private boolean check()
    {

        if (TextUtils.isEmpty(edtPhoneNumber.getText().toString().trim()))
        {
            Toast.makeText(this,"Kindly enter your mobile number",Toast.LENGTH_SHORT).show();
        }
        else if (edtPhoneNumber.length() == 10)
        {
            return true;
        }
        else
            {
            Toast.makeText(this,"Kindly enter valid mobile number",Toast.LENGTH_SHORT).show();
        }
        return false;
    }
    private void initView() {
        edtPhoneNumber = findViewById(R.id.phone_number_edt);
        txt_sign_in = findViewById(R.id.txt_sign_in);
        txt_verify_number = findViewById(R.id.txt_verify_number);

    }
    /**
     * Runs on every restart, such as on return from the settings page that showdialog opens, and
     * raises the dialog again while either permission is still missing.
     */
    private void checkPermission() {
        int readContactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        int writeContactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS);

        if (readContactsPermission == PackageManager.PERMISSION_GRANTED && writeContactsPermission == PackageManager.PERMISSION_GRANTED) {
            // Both permissions are granted, so nothing more happens than a log line.
            Log.e("TAG", "checkPermission: ");
        } else {
            showdialog();
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the prompt is interrupted, counts as a refusal just like a
        // denial of either permission.
        if (requestCode == CONTACTS_PERMISSION_REQUEST_CODE && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
            showdialog();
        }
    }

    /**
     * The dialog is non-cancelable and has a single OK button that opens this app's settings page,
     * so the user can only leave it by going there.
     */
    private void showdialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage("You haven't given contact permission.So, please provide contact permission for better performance");
        builder.setTitle("Warning Message");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", (dialogInterface, i) -> {
            PermissionUtils.openAppSettings(LoginActivity.this);
            dialogInterface.cancel();
        });
        builder.create().show();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        checkPermission();
    }
    /**
     * Static so any activity can use it; it hides the soft keyboard attached to the focused view's
     * window.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Flags 0 hides the keyboard however it was shown, not only when it was opened implicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
