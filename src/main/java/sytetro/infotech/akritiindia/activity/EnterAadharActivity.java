/*
 * Collects an Aadhaar number and an optional PAN, asks the server for a matching person through
 * the guarantor or co-applicant endpoint, and stores the reply in the static Constants fields that
 * the wizard's fragments read. A successful reply with a false status still opens the wizard, with
 * the detail fields set to empty. The wizard starts at its first step, and this screen finishes so
 * that it is not returned to.
 */
package sytetro.infotech.akritiindia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import java.util.Objects;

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
import sytetro.infotech.akritiindia.model.AadharModel.AadharResponse;
import sytetro.infotech.akritiindia.model.AadharModel.Data;
import sytetro.infotech.akritiindia.model.AadharModel.SendCoApplicantAndGuarantorDetail;

/**
 * Asks for the co-applicant's or guarantor's Aadhaar and PAN numbers (Constants.UserFillDetailType
 * says which), looks the person up, hands what is known to the wizard's fragments through
 * Constants and opens the wizard at its first step.
 */
public class EnterAadharActivity extends AppCompatActivity {

    /**
     * Aadhaar and PAN inputs; only the Aadhaar field is required.
     */
    private EditText et_aadhar, et_pan;
    private boolean guarantor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_aadhar);
        // Fixed once at creation: "Add_Guarantor", in any letter case, selects the guarantor
        // endpoint and wizard; any other value selects the co-applicant ones.
        guarantor = Constants.UserFillDetailType.equalsIgnoreCase("Add_Guarantor");
        et_aadhar = findViewById(R.id.et_aadhar);
        et_pan = findViewById(R.id.et_pan);
        findViewById(R.id.txt_submit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(et_aadhar.getText())) {
                Util.showSnackbar(this, "Enter Aadhaar number");
            } else if (NetworkHelper.isConnected(this)) {
                aadharApi();
            } else {
                Util.showSnackbar(this, getString(R.string.no_internet_connection));
            }
        });
    }

    private void aadharApi() {
        AlertDialog loadingBar = new SpotsDialog(this, R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();
        SendCoApplicantAndGuarantorDetail request = new SendCoApplicantAndGuarantorDetail();
        // Falls back to the stored member and login IDs when Constants holds none, as the wizard's
        // API methods do.
        request.setMemberID(Constants.ApplicantMemberId.isEmpty() ? SharedPreferencesManager.getMemberId() : Constants.ApplicantMemberId);
        request.setLoginID(Constants.ApplicantLoginId.isEmpty() ? SharedPreferencesManager.getLoginID() : Constants.ApplicantLoginId);
        request.setAadhaarNo(et_aadhar.getText().toString().trim());
        request.setPanNo(et_pan.getText().toString().trim());
        String token = "bearer " + SharedPrefManager.getInstance(this).getUser().getToken();
        Call<AadharResponse> call = guarantor
                ? Network.getInstance().getApiServices().getGuarantorAadharverification(Constants.Content_Type, token, request)
                : Network.getInstance().getApiServices().getCoAppicantAadharverification(Constants.Content_Type, token, request);
        call.enqueue(new Callback<AadharResponse>() {
            @Override
            public void onResponse(Call<AadharResponse> call, Response<AadharResponse> response) {
                // Dismissed first, so the loader closes on every reply, successful or not.
                loadingBar.dismiss();
                if (response.isSuccessful()) {
                    // A false status is treated like a reply with no data, so every detail field
                    // is cleared to "" and no values are kept from an earlier lookup.
                    Data data = response.body().isStatus() ? response.body().getData() : null;
                    Constants.appFirstName = data == null ? "" : data.getAppFirstName();
                    // Objects.toString turns a null last name or secondary number into "".
                    Constants.appLastName = data == null ? "" : Objects.toString(data.getAppLastName(), "");
                    Constants.primaryMobileNo = data == null ? "" : data.getPrimaryMobileNo();
                    Constants.secondaryMobileNo = data == null ? "" : Objects.toString(data.getSecondaryMobileNo(), "");
                    Constants.appDoB = data == null ? "" : data.getAppDoB();
                    Constants.appGender = data == null ? "" : data.getAppGender();
                    Constants.maritalStatus = data == null ? "" : data.getMaritalStatus();
                    Constants.appFatherName = data == null ? "" : data.getAppFatherName();
                    // Aadhaar and PAN are taken from the trimmed request, even when the lookup
                    // found no one.
                    Constants.aadhar = request.getAadhaarNo();
                    Constants.pan = request.getPanNo();
                    // leadindex 0 makes the wizard open at user details and send the details call
                    // from there.
                    Constants.leadindex = 0;
                    startActivity(new Intent(EnterAadharActivity.this, guarantor ? AddGuarantorSaction.class : AddCoApplicantSanction.class));
                    finish();
                } else {
                    Util.showSnackbar(EnterAadharActivity.this, Util.errorMessage(response.errorBody()));
                    try {
                        // An authorization-denied message in the error body opens the session
                        // popup; if the body cannot be read or parsed, the exception's message is
                        // shown instead.
                        if (new JSONObject(response.errorBody().string()).getString("Message").equalsIgnoreCase("Authorization has been denied for this request.")) {
                            Util.sessionpopup(EnterAadharActivity.this, "");
                        }
                    } catch (Exception e) {
                        Util.showSnackbar(EnterAadharActivity.this, e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AadharResponse> call, Throwable t) {
                loadingBar.dismiss();
                Util.showSnackbar(EnterAadharActivity.this, t.getMessage());
            }
        });
    }
}
