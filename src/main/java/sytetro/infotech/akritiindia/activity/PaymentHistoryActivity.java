/*
 * Loads and lists the logged-in member's payment records as soon as the screen is created.
 * paymentHistoryApiCall sends the content type, a bearer token from the stored UserDetail and the
 * stored login ID. It fills the RecyclerView through a PaymentHistoryAdapter when the list is
 * non-empty and the status is true, and otherwise shows "Record not Found". On an HTTP error it
 * shows the parsed error message and opens the session popup if the error body reports that
 * authorization was denied.
 */
package sytetro.infotech.akritiindia.activity;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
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
import sytetro.infotech.akritiindia.adapter.PaymentHistoryAdapter;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.paymentHistory.PaymentHistoryResponse;

public class PaymentHistoryActivity extends AppCompatActivity {

    RecyclerView recycler_payment_History;
    PaymentHistoryAdapter paymentHistoryAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history);
        // Must be initialised before paymentHistoryApiCall, which reads the login ID from these
        // preferences.
        SharedPreferencesManager.init(this);
        initToolbar();
        recycler_payment_History = findViewById(R.id.recycler_payment_History);
        paymentHistoryApiCall();
    }

    private void paymentHistoryApiCall() {
        AlertDialog loadingBar = new SpotsDialog(PaymentHistoryActivity.this, R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();

        // The token comes from the user that SharedPrefManager saved at login, and the login ID
        // from SharedPreferencesManager. Both are read once per call.
        Network.getInstance().getApiServices().getPaymentHistory(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(PaymentHistoryActivity.this).getUser().getToken(), SharedPreferencesManager.getLoginID())
                .enqueue(new Callback<PaymentHistoryResponse>() {
                    @Override
                    public void onResponse(Call<PaymentHistoryResponse> call, Response<PaymentHistoryResponse> response) {
                        // Dismissed first, so every response branch closes the dialog.
                        loadingBar.dismiss();
                        if (response.isSuccessful()) {
                            PaymentHistoryResponse result = response.body();
                            // Null or empty data is checked before status, so a true status with
                            // no rows and a false status both end in the same toast.
                            if (result.getData() != null && result.getData().size() > 0) {
                                if (result.isStatus()) {
                                    // The layout manager and adapter are created on each
                                    // successful load, and the adapter is given the response list.
                                    recycler_payment_History.setLayoutManager(new LinearLayoutManager(PaymentHistoryActivity.this));
                                    paymentHistoryAdapter = new PaymentHistoryAdapter(PaymentHistoryActivity.this, result.getData());
                                    recycler_payment_History.setAdapter(paymentHistoryAdapter);
                                } else {
                                    Toast.makeText(PaymentHistoryActivity.this, "Record not Found", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(PaymentHistoryActivity.this, "Record not Found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            System.out.println("erorr" + response.errorBody().toString());
                            Util.showSnackbar(PaymentHistoryActivity.this, Util.errorMessage(response.errorBody()));
                            // Looks for a "Message" field in the JSON error body; a
                            // case-insensitive match with the authorization-denied text opens the
                            // session popup. Any read or parse exception is shown as a long toast.
                            try {
                                JSONObject obj = new JSONObject((response.errorBody().string()));
                                if (obj.getString("Message").equalsIgnoreCase("Authorization has been denied for this request.")) {
                                    Util.sessionpopup(PaymentHistoryActivity.this, "");
                                }
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentHistoryResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println((t.getMessage() + t.getLocalizedMessage()));

                        Util.showSnackbar(PaymentHistoryActivity.this, (t.getMessage()));
                        loadingBar.dismiss();
                    }
                });
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // SRC_ATOP tints the back icon white while keeping its shape.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Payment History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Util.setSystemBarLight(this);
        // The navigation click finishes the activity, returning to whatever screen opened it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
