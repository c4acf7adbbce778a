/*
 * Fetches the KYC detail records for the member id held in SharedPreferencesManager once, when the
 * screen is created, and shows them in a two-column grid. onCreate inflates the layout, locks
 * portrait orientation, initializes the preferences helper and binds the views, then wires the
 * back arrow and starts the request. The request carries the stored user token as a bearer header,
 * and a non-cancelable loading dialog stays up until the callback returns. The callback fills the
 * grid, shows the empty-state text, or reports the error body, and it opens a session popup when
 * the server says authorization was denied.
 */
package sytetro.infotech.akritiindia.activity.ReportManagement;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dmax.dialog.SpotsDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.adapter.AppKycDetailAdapter;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.ApplicantKycDetailResponse.ApplicantKycDetailResponse;

public class ApplicantKycDetailActivity extends AppCompatActivity {

    /**
     * Gets a layout manager and adapter only after a non-empty successful response, so it stays
     * blank until then.
     */
    RecyclerView recycler_app_kyc;
    AppKycDetailAdapter appKycDetailAdapter;
    /**
     * Empty-state label: shown when the status is true but the data list is empty, and hidden as
     * soon as records arrive.
     */
    TextView txt_no_record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applicant_kyc_detail);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Must run before the request is built, because that call reads the member id through
        // SharedPreferencesManager.getMemberId.
        SharedPreferencesManager.init(ApplicantKycDetailActivity.this);

        recycler_app_kyc = findViewById(R.id.recycler_app_kyc);
        txt_no_record = findViewById(R.id.txt_no_record);


        initView();
        // Called last, so the views the callback writes into are already bound.
        getFinishedLoanApiCall();
    }

    /**
     * Fetches the applicant KYC list. Retrofit's enqueue runs the call in the background and
     * delivers onResponse or onFailure back on the main thread, where the views are updated.
     */
    private void getFinishedLoanApiCall() {
        // Made non-cancelable so the user cannot dismiss it by hand; both callbacks end by calling
        // dismiss.
        final AlertDialog loadingBar = new SpotsDialog(ApplicantKycDetailActivity.this, R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();
        // The header value is the literal "bearer " plus the stored token, so a token "abc" gives
        // "bearer abc".
        Network.getInstance().getApiServices().getApplicantKycDetail(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(ApplicantKycDetailActivity.this).getUser().getToken(), SharedPreferencesManager.getMemberId()).enqueue(new Callback<ApplicantKycDetailResponse>() {
            @Override
            public void onResponse(Call<ApplicantKycDetailResponse> call, Response<ApplicantKycDetailResponse> response) {
                if (response.isSuccessful()) {
                    // Only a body whose status flag is true changes the list or the empty-state
                    // label.
                    if (response.body().isStatus()) {
                        ApplicantKycDetailResponse result = response.body();
                        if (!result.getData().isEmpty()) {
                            txt_no_record.setVisibility(View.GONE);
                            // Two spans per row, so five records are laid out in three rows, with
                            // one item in the last row.
                            recycler_app_kyc.setLayoutManager(new GridLayoutManager(ApplicantKycDetailActivity.this, 2));
                            appKycDetailAdapter = new AppKycDetailAdapter(ApplicantKycDetailActivity.this, result.getData());
                            recycler_app_kyc.setAdapter(appKycDetailAdapter);
                        } else {
                            txt_no_record.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    System.out.println("erorr" + response.errorBody().toString());
                    // Shows whatever text Util.errorMessage extracts from the non-2xx error body.
                    Util.showSnackbar(ApplicantKycDetailActivity.this, Util.errorMessage(response.errorBody()));
                    try {
                        // The error body is parsed as JSON to read its "Message" key. A body that
                        // is not JSON, or has no such key, throws, and the catch shows that
                        // exception text as a toast.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String msg = jObjError.getString("Message");
                        // Only this exact text, compared without regard to case, opens the session
                        // popup.
                        if (msg.equalsIgnoreCase("Authorization has been denied for this request.")) {

                            Util.sessionpopup(ApplicantKycDetailActivity.this, "");
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                // Placed after both branches, so the dialog closes whichever one ran.
                loadingBar.dismiss();
            }

            @Override
            public void onFailure(Call<ApplicantKycDetailResponse> call, Throwable t) {
                t.printStackTrace();
                System.out.println(t.getMessage() + t.getLocalizedMessage());
                // Transport errors and response-conversion errors arrive here instead of in
                // onResponse, so the dialog has to be dismissed here too.
                Util.showSnackbar(ApplicantKycDetailActivity.this, t.getMessage());

                loadingBar.dismiss();
            }
        });
    }

    /**
     * The back arrow only finishes the activity and returns to the screen that launched it.
     */
    private void initView() {
        ImageView img_backArrow = findViewById(R.id.img_backArrow);

        img_backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
