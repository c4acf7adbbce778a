/*
 * Sets a first M-PIN entered in a PinView. The submit handler checks for a non-empty entry and
 * connectivity. It then sends the PIN as both password and confirmation, with
 * Constants.CustomerID, to createPassword without an auth header. A true status records first
 * login in SharedPreferencesManager, opens LoginMainActivity with a custom transition and finishes
 * this screen. HTTP errors and transport failures show a snackbar, and the loading dialog is
 * dismissed in every callback.
 */
package sytetro.infotech.akritiindia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.createPassword.CreatePasswordRequest;
import sytetro.infotech.akritiindia.model.createPassword.CreatePasswordResponse;

public class CreatePasswordActivity extends AppCompatActivity {
    TextView txt_submit;
    PinView otpPinView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_password);
        otpPinView = findViewById(R.id.pinview);
        txt_submit = findViewById(R.id.txt_submit);
        // Validation runs first, then connectivity. The request is only built when both pass.
        txt_submit.setOnClickListener(view -> {
            if (check()) {
                if (NetworkHelper.isConnected(CreatePasswordActivity.this)) {
                    // Non-cancelable dialog captured by the callbacks, which are the only place it
                    // is dismissed.
                    AlertDialog loadingBar = new SpotsDialog(CreatePasswordActivity.this, R.style.Custom);
                    loadingBar.setCancelable(false);
                    loadingBar.show();
                    CreatePasswordRequest request = new CreatePasswordRequest();
                    // The customer ID is read from the static Constants.CustomerID, not from a
                    // saved session, so whatever value it holds at click time is sent.
                    request.setCustomerID(String.valueOf(Constants.CustomerID));
                    request.setPassword(otpPinView.getText().toString().trim());
                    // There is only one entry field, so the same trimmed PIN fills both password
                    // and confirm.
                    request.setConfirmPassword(otpPinView.getText().toString().trim());

                    Call<CreatePasswordResponse> call = Network.getInstance()
                            .getApiServices()
                            .createPassword(request);
                    call.enqueue(new Callback<CreatePasswordResponse>() {
                        @Override
                        public void onResponse(Call<CreatePasswordResponse> call, Response<CreatePasswordResponse> response) {
                            if (response.isSuccessful()) {
                                // A false status skips this block with no message, and the dialog
                                // is simply dismissed below.
                                if (response.body().isStatus()) {
                                    // The first-login flag is set before leaving the screen.
                                    SharedPreferencesManager.setfirstLogin(true);
                                    Toast.makeText(CreatePasswordActivity.this, "M-PIN Created Successfully", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(CreatePasswordActivity.this, LoginMainActivity.class);
                                    startActivity(intent);
                                    // The transition override follows startActivity, and finish()
                                    // removes this screen from the back stack.
                                    overridePendingTransition(R.anim.enter, R.anim.exit);
                                    finish();
                                }
                            } else {
                                System.out.println("erorr" + response.errorBody().toString());
                                // Non-2xx replies only show the parsed error message. This screen
                                // has no session-popup check.
                                Util.showSnackbar(CreatePasswordActivity.this, Util.errorMessage(response.errorBody()));
                            }
                            loadingBar.dismiss();
                        }

                        @Override
                        public void onFailure(Call<CreatePasswordResponse> call, Throwable t) {
                            t.printStackTrace();
                            System.out.println(t.getMessage() + t.getLocalizedMessage());
                            Util.showSnackbar(CreatePasswordActivity.this, t.getMessage());
                            loadingBar.dismiss();
                        }
                    });
                } else {
                    Util.showSnackbar(CreatePasswordActivity.this, getApplicationContext().getString(R.string.no_internet_connection));
                }
            }
        });
    }

    private boolean check() {
        // Only emptiness is checked, so a partly filled PinView passes and is sent.
        if (TextUtils.isEmpty(otpPinView.getText().toString().trim())) {
            Toast.makeText(this, "Please enter M-PIN", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
