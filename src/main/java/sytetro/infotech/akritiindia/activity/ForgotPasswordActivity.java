/*
 * Lets a user set a new four-character password using a code that LoginActivity obtained. The
 * mobile number and code arrive as intent extras "NUMBER" and "otp" and prefill the form. On
 * submit, check() validates the code and password fields. Then, when a network is available, a
 * ForgotPasswordRequest goes out through forgotChangePassword while a non-cancelable progress
 * dialog covers the screen. A true status opens LoginMainActivity and closes this screen; a false
 * status, HTTP error or call failure only shows a message and leaves the form for another try.
 */
package sytetro.infotech.akritiindia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import dmax.dialog.SpotsDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.NetworkHelper;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.changePassword.ChangePasswordResponse;
import sytetro.infotech.akritiindia.model.forgotPassword.ForgotPasswordRequest;

public class ForgotPasswordActivity extends AppCompatActivity {

    /**
     * The mobile field is for display only. The request takes the number from the intent extra
     * held in number, so editing the field changes nothing that is sent.
     */
    AppCompatEditText mobile,otp,new_pass,confirm_pass;
    ImageView img_back;
    AppCompatTextView txt_submit;
    String number = "";
    String otpstr = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        // Views must be bound before the extras are written into them below.
        initView();

        number =getIntent().getStringExtra("NUMBER");
        otpstr =getIntent().getStringExtra("otp");
        mobile.setText(number);
        otp.setText(otpstr);
        img_back.setOnClickListener(view -> onBackPressed());
        txt_submit.setOnClickListener(view -> {

            if (check()) {
                if (NetworkHelper.isConnected(this)) {
                    // Non-cancelable so the user cannot dismiss it and submit again while the call
                    // is pending; each callback dismisses it.
                    AlertDialog loadingBar = new SpotsDialog(ForgotPasswordActivity.this, R.style.Custom);
                    loadingBar.setCancelable(false);
                    loadingBar.show();
                    ForgotPasswordRequest request = new ForgotPasswordRequest();
                    request.setOTP(otp.getText().toString().trim());
                    request.setPassword(new_pass.getText().toString().trim());
                    request.setConfirmPassword(confirm_pass.getText().toString().trim());
                    request.setMobileNo(number);
                    // enqueue runs the call off the main thread, and Retrofit on Android delivers
                    // both callbacks back on the main thread, so they can touch views directly.
                    Network.getInstance().getApiServices().forgotChangePassword(request).enqueue(new Callback<ChangePasswordResponse>() {
                        @Override
                        public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                            if (response.isSuccessful()) {
                                ChangePasswordResponse changePasswordResponse = response.body();
                                // A 2xx reply can still refuse the change; the body's status flag
                                // decides between moving on and only showing the server's message.
                                if (response.body().isStatus()) {
                                    Toast.makeText(ForgotPasswordActivity.this, changePasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    startActivity(new Intent(ForgotPasswordActivity.this, LoginMainActivity.class));
                                    // finish() removes this screen from the back stack, so Back
                                    // from the login screen does not return to a used reset form.
                                    finish();
                                } else {
                                    Toast.makeText(ForgotPasswordActivity.this, changePasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                System.out.println("erorr" + response.errorBody().toString());
                                // Non-2xx replies carry their reason in the error body, which
                                // Util.errorMessage turns into the snackbar text.
                                Util.showSnackbar(ForgotPasswordActivity.this, Util.errorMessage(response.errorBody()));

                            }
                            loadingBar.dismiss();
                        }

                        @Override
                        public void onFailure(Call<ChangePasswordResponse> call, Throwable throwable) {
                            throwable.printStackTrace();
                            System.out.println(throwable.getMessage() + throwable.getLocalizedMessage());
                            // Reached on transport failures or when the reply cannot be converted,
                            // so there is no HTTP response to read.
                            Util.showSnackbar(ForgotPasswordActivity.this, throwable.getMessage());
                            loadingBar.dismiss();
                        }
                    });
                } else {
                    Util.showSnackbar(ForgotPasswordActivity.this, getApplicationContext().getString(R.string.no_internet_connection));
                }
            }
        });

    }

    private void initView() {
        otp = findViewById(R.id.otp);
        new_pass = findViewById(R.id.new_pass);
        confirm_pass = findViewById(R.id.confirm_pass);
        mobile = findViewById(R.id.mobile);
        img_back = findViewById(R.id.img_back);
        txt_submit = findViewById(R.id.txt_submit);

    }
    /**
     * Checks the fields in a fixed order, stops at the first problem and shows its toast. It
     * returns true only when a code is entered and the new password has four characters and equals
     * the confirmation. Every value is trimmed first, so " 1234 " counts as four characters.
     * Examples: "1234"/"1234" passes, "123"/"123" fails on length, and "1234"/"1243" fails on the
     * match.
     */
    private boolean check()
    {

        if (TextUtils.isEmpty(otp.getText().toString().trim()))
        {
            Toast.makeText(this,"Kindly enter new password",Toast.LENGTH_SHORT).show();
        }
        else if (TextUtils.isEmpty(new_pass.getText().toString().trim()))
        {
            Toast.makeText(this,"Kindly enter new password",Toast.LENGTH_SHORT).show();
        }
        else if (TextUtils.isEmpty(confirm_pass.getText().toString().trim()))
        {
            Toast.makeText(this,"Kindly enter confirm password",Toast.LENGTH_SHORT).show();
        }
        else if (new_pass.getText().toString().trim().length() != 4)
        {
            Toast.makeText(this,"M-PIN must be four digits.",Toast.LENGTH_SHORT).show();
        }
        else if (new_pass.getText().toString().trim().equals(confirm_pass.getText().toString().trim()))
        {
          return true;
        }
        else
            {
            Toast.makeText(this,"Password and confirm password not matched",Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
