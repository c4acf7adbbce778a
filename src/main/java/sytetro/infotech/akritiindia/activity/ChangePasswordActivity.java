/*
 * Lets a logged-in user replace their password. check() validates the two fields first. The submit
 * handler then sends both trimmed values, the stored customer ID and a bearer token to the
 * change-password endpoint. A non-cancelable loading dialog covers the request and is dismissed in
 * both onResponse and onFailure. A true status opens LoginMainActivity. A non-2xx reply shows an
 * error snackbar, and if the JSON error Message is the authorization-denied text, it also opens
 * the session popup.
 */
package sytetro.infotech.akritiindia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import dmax.dialog.SpotsDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.NetworkHelper;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.changePassword.ChangePasswordRequest;
import sytetro.infotech.akritiindia.model.changePassword.ChangePasswordResponse;

public class ChangePasswordActivity extends AppCompatActivity {
    /**
     * Input fields read again on every submit; all four views are bound once in onCreate.
     */
    AppCompatEditText new_pass, confirm_pass;
    ImageView img_back;
    AppCompatTextView txt_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        new_pass = findViewById(R.id.new_pass);
        confirm_pass = findViewById(R.id.confirm_pass);
        img_back = findViewById(R.id.img_back);
        txt_submit = findViewById(R.id.txt_submit);
        // Order matters: local validation runs first, then the connectivity check, and only then
        // is a network call made.
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (check()) {
                    if (NetworkHelper.isConnected(ChangePasswordActivity.this)) {
                        // Created per click and captured by both callbacks, which dismiss it.
                        // Because it is non-cancelable, the user cannot leave it until a callback
                        // fires.
                        AlertDialog loadingBar = new SpotsDialog(ChangePasswordActivity.this, R.style.Custom);
                        loadingBar.setCancelable(false);
                        loadingBar.show();
                        ChangePasswordRequest request = new ChangePasswordRequest();
                        // Trimmed values match what check() validated, so surrounding spaces
                        // neither count toward the length rule nor get sent.
                        request.setPassword(new_pass.getText().toString().trim());
                        request.setConfirmPassword(confirm_pass.getText().toString().trim());
                        // Customer ID and, below, the token both come from the user saved in
                        // SharedPrefManager. The token is sent as "bearer " plus its value.
                        request.setCustomerID(SharedPrefManager.getInstance(ChangePasswordActivity.this).getUser().getUserId());

                        Call<ChangePasswordResponse> responseCall = Network.getInstance()
                                .getApiServices()
                                .changePassword("bearer " + SharedPrefManager.getInstance(ChangePasswordActivity.this).getUser().getToken(),request);

                        responseCall.enqueue(new Callback<ChangePasswordResponse>() {
                            @Override
                            public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                                // isSuccessful only means HTTP 2xx. A server-side rejection with
                                // status false still lands here and toasts the server's message.
                                if (response.isSuccessful()) {
                                    ChangePasswordResponse changePasswordResponse = response.body();
                                    if (response.body().isStatus()) {
                                        Toast.makeText(ChangePasswordActivity.this, changePasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                        // The login screen is started without finishing this
                                        // activity, so it stays on the back stack.
                                        Intent intent = new Intent(ChangePasswordActivity.this,LoginMainActivity.class);
                                        startActivity(intent);
                                    }
                                    else {
                                        Toast.makeText(ChangePasswordActivity.this, changePasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    System.out.println("erorr" + response.errorBody().toString());
                                    Util.showSnackbar(ChangePasswordActivity.this, Util.errorMessage(response.errorBody()));
                                    System.out.println("erorr" + response.errorBody().toString());
                                    // The error body is parsed as JSON and its "Message" key read.
                                    // A non-JSON body or missing key throws and is caught below.
                                    try {
                                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                                        String error = jObjError.getString("Message");
                                        // Case-insensitive match on this exact text is the only
                                        // case that triggers the session popup, passed an empty
                                        // message.
                                        if(error.equalsIgnoreCase("Authorization has been denied for this request.")){
                                            Util.sessionpopup(ChangePasswordActivity.this,"");
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                                // Runs after either branch, so the dialog closes on every HTTP
                                // response.
                                loadingBar.dismiss();
                            }

                            @Override
                            public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                                t.printStackTrace();
                                System.out.println(t.getMessage() + t.getLocalizedMessage());
                                // Reached when no HTTP response arrived at all, for example a
                                // timeout; the throwable's message is shown as-is.
                                Util.showSnackbar(ChangePasswordActivity.this, t.getMessage());
                                loadingBar.dismiss();
                            }
                        });
                    } else {
                        // Offline path: no dialog is created and no request is built.
                        Util.showSnackbar(ChangePasswordActivity.this, getApplicationContext().getString(R.string.no_internet_connection));
                    }
                }
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon uses the same behaviour as the system back button.
                onBackPressed();
            }
        });
          }

    /**
     * Rules are checked in order and only the first failure is toasted: new password empty,
     * confirm empty, new password not exactly four digits, then mismatch. Returns true only
     * when every rule passes.
     */
    private boolean check() {
        if (TextUtils.isEmpty(new_pass.getText().toString().trim())) {
            Toast.makeText(ChangePasswordActivity.this, "Kindly enter new password", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(confirm_pass.getText().toString().trim())) {
            Toast.makeText(ChangePasswordActivity.this, "Kindly enter confirm password", Toast.LENGTH_SHORT).show();
        }
        else if (new_pass.getText().toString().trim().length() != 4) {
            Toast.makeText(this, "M-PIN must be four digits.", Toast.LENGTH_SHORT).show();
        }
        else {
            // Compared after trimming, so "1234 " and "1234" count as equal.
            if(new_pass.getText().toString().trim().equals(confirm_pass.getText().toString().trim())){
                return true;
            }
            else{
                Toast.makeText(ChangePasswordActivity.this, "Password and confirm password not matched", Toast.LENGTH_SHORT).show();
            }
        }
        // Every toast branch falls through to here, so the method returns true only from the
        // matching branch.
        return false;
    }
}
