/*
 * Signs a returning user in with the stored mobile number and an M-PIN. Typing the fourth
 * character, or tapping the login text, runs check() and then requests an access token using the
 * password grant. When a token comes back, getCustomerIdApiCall() uses it to fetch the customer
 * record. It copies the record's completion flags, lead, login and member IDs and overdue amount
 * into SharedPreferencesManager, saves a UserDetail through SharedPrefManager and opens
 * DashboardActivity after clearing the task. The loadingBar field is created by whichever trigger
 * starts the token call and is dismissed by whichever callback ends the chain, so
 * getCustomerIdApiCall expects it to already be showing.
 */
package sytetro.infotech.akritiindia.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.chaos.view.PinView;

import dmax.dialog.SpotsDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.NetworkHelper;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.CustomerIdDetailResponse.CustomerIdResponse;
import sytetro.infotech.akritiindia.model.TokenData;
import sytetro.infotech.akritiindia.model.UserDetail;

public class LoginMainActivity extends AppCompatActivity {


    EditText phone_number_edt, input_password;
    TextView txt_Sign_up, txt_login, txt_Forgot_password;
    /**
     * Progress dialog shared by the token request and the customer-ID request. Each trigger
     * replaces it with a new instance, and getCustomerIdApiCall dismisses whatever instance is
     * current, so it must be assigned before that method runs.
     */
    AlertDialog loadingBar;
    PinView pinView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_main);
        findViewById(android.R.id.content).setContentDescription("M-PIN Entry Screen");
        phone_number_edt = findViewById(R.id.phone_number_edt);
        // Prefills the number field from stored preferences. The token and customer calls read the
        // stored number again rather than this field, so editing the field does not change which
        // account is used.
        phone_number_edt.setText(SharedPreferencesManager.getMobileNo());
        input_password = findViewById(R.id.input_password);
        pinView = findViewById(R.id.pinview);
        txt_Sign_up = findViewById(R.id.txt_Sign_up);
        txt_Forgot_password = findViewById(R.id.txt_Forgot_password);
        txt_login = findViewById(R.id.txt_login);

        // Auto-submit: runs the same token request as the login text whenever the PIN text reaches
        // four characters.
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a change that leaves the length at exactly 4 submits. For example, typing
                // 1, 2 and 3 does nothing, and typing 4 starts the request; a paste that jumps
                // straight to four characters also submits.
                if (s.length() == 4) {
                    if (check()) {
                        if (NetworkHelper.isConnected(LoginMainActivity.this)) {
                            // A new dialog is made for each attempt and cannot be cancelled by the
                            // user. On success it stays up through the customer-ID call.
                            loadingBar = new SpotsDialog(LoginMainActivity.this, R.style.Custom);
                            loadingBar.setCancelable(false);
                            loadingBar.show();

                            // Password grant: the username is the stored mobile number and the
                            // password is the PIN text as typed, not trimmed.
                            Network.getInstance().getApiServices().getToken("password", SharedPreferencesManager.getMobileNo(), pinView.getText().toString()).enqueue(new Callback<TokenData>() {
                                @Override
                                public void onResponse(Call<TokenData> call, Response<TokenData> response) {
                                    if (response.isSuccessful()) {
                                        TokenData result = response.body();
                                        // The dialog stays open here, because getCustomerIdApiCall
                                        // dismisses it when the second request finishes. The PIN
                                        // is read from the view again, so the request uses the
                                        // text current when this response arrives.
                                        getCustomerIdApiCall(SharedPreferencesManager.getMobileNo(), pinView.getText().toString(), result.getAccessToken());
                                    } else {
                                        loadingBar.dismiss();
                                        Util.showSnackbar(LoginMainActivity.this, "Provide User and Password is Incorrect");
                                        // Clearing the PIN lets the user retype it; the next
                                        // fourth character triggers a new attempt.
                                        pinView.setText("");
                                        hideKeyboard(LoginMainActivity.this);
                                    }
                                }

                                @Override
                                public void onFailure(Call<TokenData> call, Throwable t) {
                                    // Network or parsing failure: the dialog is closed and the PIN
                                    // cleared, just as in the rejected-credentials branch.
                                    t.printStackTrace();
                                    System.out.println((t.getMessage() + t.getLocalizedMessage()));

                                    Util.showSnackbar(LoginMainActivity.this, "amarmeemd");
                                    loadingBar.dismiss();
                                    pinView.setText("");
                                    hideKeyboard(LoginMainActivity.this);
                                }
                            });


                        } else {
                            // Offline: no dialog was shown, so nothing needs dismissing, and the
                            // PIN stays in the view.
                            Util.showSnackbar(LoginMainActivity.this, getApplicationContext().getString(R.string.no_internet_connection));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Both links open LoginActivity and differ only in the string they store in the static
        // Constants.LoginType.
        txt_Forgot_password.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            Constants.LoginType = "FORGOT";
        });

        txt_Sign_up.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            Constants.LoginType = "Verify your Mobile Number";
        });

        // Manual submit: the same request chain as the auto-submit watcher, except that failures
        // keep the PIN text instead of clearing it.
        txt_login.setOnClickListener(v -> {
            if (check()) {
                if (NetworkHelper.isConnected(LoginMainActivity.this)) {
                    loadingBar = new SpotsDialog(LoginMainActivity.this, R.style.Custom);
                    loadingBar.setCancelable(false);
                    loadingBar.show();

                    Network.getInstance().getApiServices().getToken("password", SharedPreferencesManager.getMobileNo(), pinView.getText().toString()).enqueue(new Callback<TokenData>() {
                        @Override
                        public void onResponse(Call<TokenData> call, Response<TokenData> response) {
                            if (response.isSuccessful()) {
                                TokenData result = response.body();
                                getCustomerIdApiCall(SharedPreferencesManager.getMobileNo(), pinView.getText().toString(), result.getAccessToken());
                            } else {
                                loadingBar.dismiss();
                                Util.showSnackbar(LoginMainActivity.this, "Provide User and Password is Incorrect");
                                hideKeyboard(LoginMainActivity.this);
                            }
                        }

                        @Override
                        public void onFailure(Call<TokenData> call, Throwable t) {
                            t.printStackTrace();
                            System.out.println((t.getMessage() + t.getLocalizedMessage()));

                            Util.showSnackbar(LoginMainActivity.this, "amarmeem,d");
                            loadingBar.dismiss();
                            hideKeyboard(LoginMainActivity.this);
                        }
                    });


                } else {
                    Util.showSnackbar(LoginMainActivity.this, getApplicationContext().getString(R.string.no_internet_connection));
                }
            }
        });
    }

    /**
     * Second step of login: fetches the customer record for the mobile number, using the bearer
     * token from the token call. When status is true and the message is null, it saves session
     * state and moves to DashboardActivity. The password is only stored in the UserDetail. Expects
     * loadingBar to be showing; every path, through the callbacks or the offline branch, dismisses
     * it.
     */
    public void getCustomerIdApiCall(String mobile, String password, String token) {
        if (NetworkHelper.isConnected(LoginMainActivity.this)) {
            // The Authorization value is "bearer " followed by the raw access token.
            Network.getInstance().getApiServices().getCustomerId("bearer " + token, mobile).enqueue(new Callback<CustomerIdResponse>() {
                @Override
                public void onResponse(Call<CustomerIdResponse> call, Response<CustomerIdResponse> response) {
                    if (response.isSuccessful()) {
                        CustomerIdResponse data = response.body();


                        // A successful HTTP response has three outcomes. True status with a null
                        // message is a login; true status with any message shows the rejection
                        // text; false status shows the server's message.
                        if (response.body().isStatus()) {
                            if (response.body().getMessage() == null) {
                                // The customer ID is converted with String.valueOf, so a numeric
                                // ID of 1023 is stored as "1023".
                                UserDetail userDetail = new UserDetail(mobile, String.valueOf(response.body().getData().getCustomerID()), password, token);
                                // The lead ID is written only when KYC is complete; otherwise the
                                // previously stored lead ID is left as it is.
                                if (data.getData().isIsKycCompleted()) {
                                    SharedPreferencesManager.setKYCComplete(true);
                                    SharedPreferencesManager.setLeadId(String.valueOf(data.getData().getLeadId()));
                                } else {
                                    SharedPreferencesManager.setKYCComplete(false);
                                }

                                // Login and member IDs are set to null when plan sanction is
                                // incomplete, so IDs from an earlier login are not kept.
                                if (data.getData().isIsPlanSenctionCompleted()) {
                                    SharedPreferencesManager.setLoginID(String.valueOf(data.getData().getLoginID()));
                                    SharedPreferencesManager.setMemberId(String.valueOf(data.getData().getMemberId()));
                                    SharedPreferencesManager.setIsPlanSenctionCompleted(true);
                                } else {
                                    SharedPreferencesManager.setLoginID(null);
                                    SharedPreferencesManager.setMemberId(null);
                                    SharedPreferencesManager.setIsPlanSenctionCompleted(false);
                                }
                                if (data.getData().isIsBankDetailCompleted()) {
                                    SharedPreferencesManager.setBankDetailCompleted(true);
                                } else {
                                    SharedPreferencesManager.setBankDetailCompleted(false);
                                }

                                if (data.getData().isIsCoApplicantCompletwe()) {
                                    SharedPreferencesManager.setCoApplicantCompletwe(true);
                                } else {
                                    SharedPreferencesManager.setCoApplicantCompletwe(false);
                                }
                                if (data.getData().isIsGuarentorComplete()) {
                                    SharedPreferencesManager.setGuarentorComplete(true);
                                } else {
                                    SharedPreferencesManager.setGuarentorComplete(false);
                                }
                                if (data.getData().isIsDocumentUploaded()) {
                                    SharedPreferencesManager.setDocumentUploaded(true);
                                } else {
                                    SharedPreferencesManager.setDocumentUploaded(false);
                                }
                                // The amount is cast to float for storage, which keeps any
                                // fractional part at float precision.
                                SharedPreferencesManager.setCustomerOverDueAmt((float) data.getData().getTotalDueAmount());
                                // Persists the number, customer ID, PIN and token.
                                // PaymentHistoryActivity later builds its bearer header from
                                // getUser().getToken().
                                SharedPrefManager.getInstance(getApplicationContext()).userLogin(userDetail);
                                Util.showSnackbar(LoginMainActivity.this, "Login Successfully");
                                Intent intentLogin = new Intent(LoginMainActivity.this, DashboardActivity.class);
                                startActivity(intentLogin);
                                // finishAffinity closes this activity and those below it in the
                                // task, so pressing Back on the dashboard does not return to
                                // login.
                                finishAffinity();
                            } else {
                                // Any non-null message with a true status lands here. No
                                // navigation happens, and the dismiss after the branches closes
                                // the dialog.
                                Util.showSnackbar(LoginMainActivity.this, ("You're Loan Application Rejected"));
                                hideKeyboard(LoginMainActivity.this);

                            }
                        } else {
                            Util.showSnackbar(LoginMainActivity.this, response.body().getMessage());
                        }
                    } else {
                        loadingBar.dismiss();
                        System.out.println("erorr" + response.errorBody().toString());
                        Util.showSnackbar(LoginMainActivity.this, Util.errorMessage(response.errorBody()));
                    }
                    // Runs after every branch above, so any successful or error HTTP response
                    // closes the dialog.
                    loadingBar.dismiss();
                }

                @Override
                public void onFailure(Call<CustomerIdResponse> call, Throwable t) {
                    t.printStackTrace();
                    System.out.println((t.getMessage() + t.getLocalizedMessage()));

                    Util.showSnackbar(LoginMainActivity.this, (t.getMessage()));
                    loadingBar.dismiss();

                }
            });
        } else {
            // The caller shows the dialog after its own connectivity check, so this closes it if
            // the connection dropped between the two requests.
            loadingBar.dismiss();
            Util.showSnackbar(LoginMainActivity.this, getApplicationContext().getString(R.string.no_internet_connection));
        }
    }



    private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            v.focusSearch(View.FOCUS_RIGHT).requestFocus();
            return true;
        }
        return false;
    };

    /**
     * Only an empty or whitespace-only PIN is rejected. Length is not checked, so on the button
     * path a PIN of 1 to 3 characters is still sent.
     */
    private boolean check() {

        if (TextUtils.isEmpty(pinView.getText().toString().trim())) {

            Toast.makeText(this, "Please enter M-Pin", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    /**
     * Static so it accepts any Activity; used after failed attempts to close the soft keyboard.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
