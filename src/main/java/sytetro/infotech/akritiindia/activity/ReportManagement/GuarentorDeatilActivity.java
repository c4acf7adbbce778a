/*
 * Shows the signed-in member's guarantor detail report as a vertical list. onCreate sets up the
 * portrait layout, toolbar and back arrow, prepares SharedPreferencesManager, then fires one
 * asynchronous Retrofit request. The request's callback either fills the RecyclerView through
 * GuarentorDetailAdapter, shows a no-record label, or reports the error. A non-cancelable spinner
 * blocks the screen from the moment the request is queued until a callback path dismisses it.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dmax.dialog.SpotsDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.adapter.GuarentorDetailAdapter;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.guarentorDetailReport.GuarentorDetailReportResponse;

public class GuarentorDeatilActivity extends AppCompatActivity {
    RecyclerView recycler_guarantor_detail;
    GuarentorDetailAdapter guarentorDetailAdapter;
    TextView txt_no_record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guarentor_deatil);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Initialised before getFinishedLoanApiCall runs, which reads the member id through this
        // helper.
        SharedPreferencesManager.init(this);

        recycler_guarantor_detail = findViewById(R.id.recycler_guarantor_detail);
        txt_no_record = findViewById(R.id.txt_no_record);
        initView();
        getFinishedLoanApiCall();

    }

    /**
     * Requests the guarantor list for the stored member id, authenticating with the saved user
     * token sent as "bearer " followed by the token. The call is enqueued, so the method returns
     * at once and results arrive later on the callbacks.
     */
    private void getFinishedLoanApiCall() {
        final AlertDialog loadingBar = new SpotsDialog(GuarentorDeatilActivity.this, R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();
        Call<GuarentorDetailReportResponse> guarantorListCall = Network.getInstance().getApiServices().getGuarantorDetailList(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(this).getUser().getToken(), SharedPreferencesManager.getMemberId());
        guarantorListCall.enqueue(new Callback<GuarentorDetailReportResponse>() {
            @Override
            public void onResponse(Call<GuarentorDetailReportResponse> call, Response<GuarentorDetailReportResponse> response) {
                if (response.isSuccessful()) {
                    // A successful HTTP reply whose body status is false falls through without
                    // touching the list or the no-record label; only the spinner is dismissed
                    // below.
                    if (response.body().isStatus()) {
                        GuarentorDetailReportResponse guarentorDetailReportResponse = response.body();
                        // An empty data list shows the no-record text. Otherwise the label is
                        // hidden and a fresh layout manager and adapter are attached, each time a
                        // non-empty result arrives.
                        if (!guarentorDetailReportResponse.getData().isEmpty()) {
                            txt_no_record.setVisibility(View.GONE);
                            recycler_guarantor_detail.setLayoutManager(new LinearLayoutManager(GuarentorDeatilActivity.this));
                            guarentorDetailAdapter = new GuarentorDetailAdapter(GuarentorDeatilActivity.this, guarentorDetailReportResponse.getData());
                            recycler_guarantor_detail.setAdapter(guarentorDetailAdapter);
                        } else {
                            txt_no_record.setVisibility(View.VISIBLE);
                        }
                    }

                } else {

                    System.out.println("erorr"+response.errorBody().toString());
                    Util.showSnackbar(GuarentorDeatilActivity.this,Util.errorMessage(response.errorBody()));


                    // The error body is parsed as JSON and its Message field is compared
                    // case-insensitively with the server's denial text; a match opens the session
                    // popup. A body that is not JSON or lacks Message lands in the catch, and its
                    // exception message is toasted instead.
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String message = jsonObject.getString("Message");

                        if (message.equalsIgnoreCase("Authorization has been denied for this request.")){
                            Util.sessionpopup(GuarentorDeatilActivity.this,"");
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();

                    }

                }
                // Reached on both the success and error branches, so the blocking spinner closes
                // once any HTTP response arrives.
                loadingBar.dismiss();
            }

            // Transport failures with no HTTP response end here: the throwable's message goes to a
            // snackbar and the spinner is dismissed.
            @Override
            public void onFailure(Call<GuarentorDetailReportResponse> call, Throwable t) {
                t.printStackTrace();
                System.out.println(t.getMessage()+t.getLocalizedMessage());
                Util.showSnackbar(GuarentorDeatilActivity.this,t.getMessage());
                loadingBar.dismiss();
            }
        });
    }

    /**
     * Wires the custom back arrow in the layout to close this screen.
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
