/*
 * Shows the loan breakdown for a login id passed in the launching intent, and lets the user submit
 * the loan payment request for that id. onCreate reads LoginId from the extras, fetches the
 * breakdown with GetLoanRegDetail and fills the text views. Tapping the submit layout sends
 * UpdateLoanPaymentRequest with the same id. Both calls send the stored user's token as a bearer
 * header and show a non-cancelable spinner until their callback runs. Both report errors the same
 * way, opening the session popup when the server denies authorization. A successful submission
 * opens FinalSubmition and finishes this screen.
 */
package sytetro.infotech.akritiindia.activity.FinaSubmition;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import dmax.dialog.SpotsDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.activity.Request.Requestbifercation;
import sytetro.infotech.akritiindia.activity.Request.WebOtpReq.RequestWebOtp;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.NetworkHelper;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.BifiercationReposne.Responsebifercation;
import sytetro.infotech.akritiindia.model.FinalRequestOtp.ResponseFinalOtp;

public class bifiercation extends AppCompatActivity {
    TextView txt_orderincome, tv_loginid, tv_processingfee, tv_approvaldate, tv_sgst, tv_cgst, tv_igst, tv_loginid2, tv_approvaldate2;
    RelativeLayout rel_submit;
    /**
     * Set only inside the breakdown callback and read there; nothing else uses it.
     */
    Responsebifercation responsebifercation;
    /**
     * Filled from the intent extra in onCreate; the same id goes into both requests.
     */
    String LoginId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bifiercation);

        // The launching intent must carry extras with a LoginId string; with no extras at all,
        // extra is null and the next line fails.
        Bundle extra = getIntent().getExtras();
        LoginId = extra.getString("LoginId");
        Log.e("TAG", "onCreate: " + LoginId);
        txt_orderincome = findViewById(R.id.txt_orderincome);
        tv_loginid = findViewById(R.id.tv_loginid);
        tv_processingfee = findViewById(R.id.tv_processingfee);
        tv_approvaldate = findViewById(R.id.tv_approvaldate);
        tv_sgst = findViewById(R.id.tv_sgst);
        tv_cgst = findViewById(R.id.tv_cgst);
        tv_igst = findViewById(R.id.tv_igst);
        tv_loginid2 = findViewById(R.id.tv_loginid2);
        tv_approvaldate2 = findViewById(R.id.tv_approvaldate2);
        // getBifierData repeats this check itself; this outer one only changes the offline text to
        // "No Internet".
        if (NetworkHelper.isConnected(this)) {
            getBifierData(LoginId);
        } else {
            Util.showSnackbar(this, "No Internet");
        }
        rel_submit = findViewById(R.id.rel_submit);

        // Wired even when the fetch was skipped; UpdateLoanPaymentRequest makes its own
        // connectivity check before sending.
        rel_submit.setOnClickListener(v -> {

            UpdateLoanPaymentRequest(LoginId);
        });

    }

    /**
     * Posts the login id to GetLoanRegDetail and, when the body's status is true, copies the loan
     * amount, processing charge, approval date and the three GST parts into the views; the login
     * id and approval date each fill two views.
     */
    private void getBifierData(String LoginId) {
        if (NetworkHelper.isConnected(this)) {
            // Non-cancelable, so the user cannot act while the call is in flight; onResponse and
            // onFailure both dismiss it at their end.
            AlertDialog loadingBar = new SpotsDialog(this, R.style.Custom);
            loadingBar.setCancelable(false);
            loadingBar.show();

            Requestbifercation requestbifercation = new Requestbifercation();
            requestbifercation.setLoginID(LoginId);

            // The authorization header is "bearer " followed by the token of the user saved in
            // SharedPrefManager.
            Call<Responsebifercation> call = Network.getInstance().getApiServices().GetLoanRegDetail(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(getApplicationContext()).getUser().getToken(), requestbifercation);
            call.enqueue(new Callback<Responsebifercation>() {
                @Override
                public void onResponse(Call<Responsebifercation> call, Response<Responsebifercation> response) {
                    if (response.isSuccessful()) {
                        responsebifercation = response.body();
                        if (responsebifercation.isStatus()) {
                            txt_orderincome.setText("Loan Amount : \u20B9 " + responsebifercation.getData().getLoanAmount());
                            tv_loginid.setText(responsebifercation.getData().getLoginID());
                            // String.valueOf hands setText text rather than the raw charge value.
                            tv_processingfee.setText(String.valueOf(responsebifercation.getData().getProcessingCharge()));
                            tv_approvaldate.setText(responsebifercation.getData().getLoanApprovalDate());
                            tv_sgst.setText(String.valueOf(responsebifercation.getData().getSGSTOnPCharge()));
                            tv_cgst.setText(String.valueOf(responsebifercation.getData().getCGSTOnPCharge()));
                            tv_igst.setText(String.valueOf(responsebifercation.getData().getiGSTOnPCharge()));

                            tv_loginid2.setText(responsebifercation.getData().getLoginID());
                            tv_approvaldate2.setText(responsebifercation.getData().getLoanApprovalDate());


                        } else {
                            // With status false, the server's message is shown and the views keep
                            // what the layout gave them.
                            Util.showSnackbar(bifiercation.this, responsebifercation.getMessage().toString());
                        }


                    } else {
                        System.out.println("erorr" + response.errorBody().toString());
                        // On an HTTP error the text from Util.errorMessage is shown first, then
                        // the body is parsed as JSON to read its Message field.
                        Util.showSnackbar(bifiercation.this, Util.errorMessage(response.errorBody()));
                        try {
                            JSONObject myResponse = new JSONObject(response.errorBody().string());
                            String message = myResponse.getString("Message");
                            // This exact text, compared without case, marks a request whose token
                            // was refused, and opens the session popup.
                            if (message.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                Util.sessionpopup(bifiercation.this, "");
                            }
                        } catch (Exception e) {
                            // A failure to read or parse the body is shown as a long toast with
                            // the exception message.
                            Toast.makeText(bifiercation.this.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }
                    // Dismissed after the views are filled or the error is handled.
                    loadingBar.dismiss();
                }

                @Override
                public void onFailure(Call<Responsebifercation> call, Throwable t) {
                    // Reached when no HTTP response arrives, such as a network error; only the
                    // throwable's message is shown.
                    t.printStackTrace();
                    System.out.println(t.getMessage() + t.getLocalizedMessage());
                    Util.showSnackbar(bifiercation.this, t.getMessage());
                    loadingBar.dismiss();
                }
            });
        } else {
            Util.showSnackbar(this, getString(R.string.no_internet_connection));
        }


    }

    /**
     * Sends the login id in a RequestWebOtp body to UpdateLoanPaymentRequest. With status true it
     * toasts the server message, opens FinalSubmition and finishes, so back does not return here.
     */
    private void UpdateLoanPaymentRequest(String LoginId) {
        if (NetworkHelper.isConnected(this)) {
            AlertDialog loadingBar = new SpotsDialog(this, R.style.Custom);
            loadingBar.setCancelable(false);
            loadingBar.show();

            RequestWebOtp requestWebOtp = new RequestWebOtp();
            requestWebOtp.setLoginID(LoginId);

            Call<ResponseFinalOtp> call = Network.getInstance().getApiServices().UpdateLoanPaymentRequest(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(getApplicationContext()).getUser().getToken(), requestWebOtp);
            call.enqueue(new Callback<ResponseFinalOtp>() {
                @Override
                public void onResponse(Call<ResponseFinalOtp> call, Response<ResponseFinalOtp> response) {
                    if (response.isSuccessful()) {
                        ResponseFinalOtp responseFinalOtp = response.body();
                        if (responseFinalOtp.isStatus()) {
                            Toast.makeText(bifiercation.this, responseFinalOtp.getMessage(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), FinalSubmition.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // With status false only a generic toast is shown; the server's
                            // message is not displayed.
                            Toast.makeText(bifiercation.this, "Something went Wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        System.out.println("erorr"+response.errorBody().toString());
                        // Same error handling as the breakdown call: shown text, then a JSON check
                        // for the denied-authorization message.
                        Util.showSnackbar(bifiercation.this, Util.errorMessage(response.errorBody()));
                        try {
                            JSONObject myResponse = new JSONObject(response.errorBody().string());
                            String message = myResponse.getString("Message");
                            if (message.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                Util.sessionpopup(bifiercation.this, "");
                            }
                        } catch (Exception e) {
                            Toast.makeText(bifiercation.this.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                    loadingBar.dismiss();

                }

                @Override
                public void onFailure(Call<ResponseFinalOtp> call, Throwable t) {
                    t.printStackTrace();
                    System.out.println(t.getMessage()+t.getLocalizedMessage());
                    Util.showSnackbar(bifiercation.this,t.getMessage());
                    loadingBar.dismiss();
                }
            });
        } else {
            Util.showSnackbar(this, getString(R.string.no_internet_connection));
        }
    }
}
