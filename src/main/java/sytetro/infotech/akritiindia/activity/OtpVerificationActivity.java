/*
 * Verifies a one-time code for the mobile number passed in the "NUMBER" extra. The submit text
 * validates the field with check(), then sends a VerifyOtpRequest with the number and the trimmed
 * code. On a true status it stores the returned customer ID in the static Constants.CustomerID
 * before opening CreatePasswordActivity. A false status or an HTTP error is reported to the user,
 * and every response or failure dismisses the progress dialog.
 */
package sytetro.infotech.akritiindia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import dmax.dialog.SpotsDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.NetworkHelper;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.verifyOtp.VerifyOtpRequest;
import sytetro.infotech.akritiindia.model.verifyOtp.VerifyOtpResponse;

public class OtpVerificationActivity extends AppCompatActivity {

    String number, otp;
    AppCompatEditText edtOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);
        SharedPreferencesManager.init(this);
        // Must run before the click listener can fire, because check() reads edtOtp.
        initView();
        number = getIntent().getStringExtra("NUMBER");
        otp = getIntent().getStringExtra("OTP");

        findViewById(R.id.txt_submit).setOnClickListener(view -> {
            if (check()) {
                if (NetworkHelper.isConnected(OtpVerificationActivity.this)) {
                    // A local dialog captured by both callbacks, so each attempt owns and
                    // dismisses its own instance.
                    AlertDialog loadingBar = new SpotsDialog(OtpVerificationActivity.this, R.style.Custom);
                    loadingBar.setCancelable(false);
                    loadingBar.show();

                    VerifyOtpRequest request = new VerifyOtpRequest();
                    // The number comes from the intent extra, which is null if the extra was
                    // absent.
                    request.setMobileNo(number);
                    request.setOTP(edtOtp.getText().toString().trim());


                    Network.getInstance().getApiServices().verifyOtp(request).enqueue(new Callback<VerifyOtpResponse>() {
                        @Override
                        public void onResponse(Call<VerifyOtpResponse> call, Response<VerifyOtpResponse> response) {
                            if (response.isSuccessful()) {
                                VerifyOtpResponse result = response.body();
                                if (response.body().isStatus()) {
                                    Toast.makeText(OtpVerificationActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                    Intent createPasswordIntent = new Intent(OtpVerificationActivity.this, CreatePasswordActivity.class);
                                    // Static hand-off: CreatePasswordActivity is started without
                                    // extras, so the customer ID travels through
                                    // Constants.CustomerID, which is set before startActivity.
                                    Constants.CustomerID = result.getData().getCustomerID();
                                    startActivity(createPasswordIntent);
                                    // Custom enter and exit animations replace the default
                                    // transition. This screen is not finished, so pressing Back
                                    // returns to it.
                                    overridePendingTransition (R.anim.enter, R.anim.exit);
                                } else {
                                    Toast.makeText(OtpVerificationActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                System.out.println("erorr" + response.errorBody().toString());
                                Util.showSnackbar(OtpVerificationActivity.this, Util.errorMessage(response.errorBody()));
                            }
                            // Placed after all response branches, so success, false status and
                            // HTTP error all close the dialog.
                            loadingBar.dismiss();
                        }

                        @Override
                        public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                            t.printStackTrace();
                            System.out.println((t.getMessage() + t.getLocalizedMessage()));
                            Util.showSnackbar(OtpVerificationActivity.this, (t.getMessage()));
                            loadingBar.dismiss();
                        }
                    });


                } else {
                    Util.showSnackbar(OtpVerificationActivity.this, getApplicationContext().getString(R.string.no_internet_connection));
                }
            }
        });
    }


    /**
     * Empty input shows "Kindly enter OTP"; a length over 4 is valid; 1 to 4 characters shows
     * "Kindly enter valid Otp". For example, "1234" is rejected and "12345" accepted. The length
     * uses the untrimmed text, so "1234 " with a trailing space counts as 5 and passes, while the
     * request sends "1234".
     */
    private boolean check() {
        if (TextUtils.isEmpty(edtOtp.getText().toString().trim())) {
            Toast.makeText(OtpVerificationActivity.this, "Kindly enter OTP", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (edtOtp.length() > 4) {
            return true;
        } else {
            Toast.makeText(OtpVerificationActivity.this, "Kindly enter valid Otp", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private void initView() {
        edtOtp = findViewById(R.id.input_otp);
    }
}
