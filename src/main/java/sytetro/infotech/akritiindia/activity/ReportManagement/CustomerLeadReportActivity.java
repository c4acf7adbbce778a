/*
 * Looks up the customer lead record for the logged-in user's mobile number and shows its fields as
 * text. onCreate sets the layout, initializes the preferences helper, configures the toolbar,
 * takes the mobile number from the stored user and leaves the Aadhaar number null, then binds the
 * views. The request is sent only if NetworkHelper reports a connection; otherwise a snackbar says
 * there is none. getDetails posts a CustomerRequestLeadReport with the bearer token and copies the
 * returned data into the text views. Error responses follow the same snackbar, JSON "Message"
 * check and session-popup path as the other report screens.
 */
package sytetro.infotech.akritiindia.activity.ReportManagement;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dmax.dialog.SpotsDialog;

import org.json.JSONObject;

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
import sytetro.infotech.akritiindia.model.CustomerLeadReport.CustomerLeadReportResponse;
import sytetro.infotech.akritiindia.model.CustomerLeadReport.CustomerRequestLeadReport;

public class CustomerLeadReportActivity extends AppCompatActivity {

    ImageView Front, Back;
    /**
     * Filled from the response's data object; the first and last name are shown together in
     * tv_firstName.
     */
    TextView tv_firstName, tv_LastName, tv_mobileNo, tv_fatherName, tv_adharNo, tv_panNo, tv_dob, tv_gender, tv_address;
    /**
     * Values for the request body. adharNo is set to null in onCreate, so the lead is looked up by
     * mobile number alone.
     */
    String mobileNo, adharNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_lead_report);

        SharedPreferencesManager.init(this);
        initToolbar();
        // The mobile number comes from the user saved in SharedPrefManager, the same object that
        // supplies the token in getDetails.
        mobileNo = SharedPrefManager.getInstance(this).getUser().getMobile();
        adharNo = null;

        // Binds the views before any request, so the callback's setText calls never hit unbound
        // fields.
        initialize();

        // Connectivity is checked once, at creation. Without a connection no request is sent and
        // the fields keep their layout defaults.
        if (NetworkHelper.isConnected(this))
            getDetails(mobileNo, adharNo);
        else
            Util.showSnackbar(this, getApplicationContext().getString(R.string.no_internet_connection));


    }

    private void initialize() {
        tv_firstName = findViewById(R.id.tv_firstName);
        tv_mobileNo = findViewById(R.id.tv_mobileNo);
        tv_fatherName = findViewById(R.id.tv_fatherName);
        tv_adharNo = findViewById(R.id.tv_adharNo);
        tv_panNo = findViewById(R.id.tv_panNo);
        tv_dob = findViewById(R.id.tv_dob);
        tv_gender = findViewById(R.id.tv_gender);
        tv_address = findViewById(R.id.tv_address);
        Front = findViewById(R.id.img_front);
        Back = findViewById(R.id.img_back);
    }


    /**
     * Wraps both arguments in a request object sent as the body, unlike the other report screens,
     * which pass a member id.
     */
    private void getDetails(String mobileNo, String adharNo) {

        // Non-cancelable, so only the callbacks close it.
        final AlertDialog loadingBar = new SpotsDialog(CustomerLeadReportActivity.this, R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();

        final CustomerRequestLeadReport leadReport = new CustomerRequestLeadReport();
        leadReport.setMobileNo(mobileNo);
        leadReport.setAdharNo(adharNo);

        Network.getInstance()
                .getApiServices()
                .getCustomerLeadReport(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(this).getUser().getToken(), leadReport)
                .enqueue(new Callback<CustomerLeadReportResponse>() {
                    @Override
                    public void onResponse(Call<CustomerLeadReportResponse> call, Response<CustomerLeadReportResponse> response) {
                        // Dismissed before any other handling, so the dialog is already closed
                        // even if later code in this method throws.
                        loadingBar.dismiss();
                        if (response.isSuccessful()) {
                            CustomerLeadReportResponse result = response.body();

                            // A false status shows a "Record not Found" toast and leaves every
                            // field unchanged.
                            if (result.isStatus()) {
                                System.out.println("leadRes===" + result.getData().getFirstname());
                                // The String and char concatenation puts one space between the
                                // parts, so "First" and "Last" give "First Last". A null part
                                // prints as "null".
                                tv_firstName.setText(result.getData().getFirstname() + ' ' + result.getData().getLastName());
                                tv_mobileNo.setText(result.getData().getMobileNo());
                                tv_fatherName.setText(result.getData().getFatherName());
                                tv_adharNo.setText(result.getData().getAadhaarNo());
                                tv_panNo.setText(result.getData().getPanNo());
                                tv_dob.setText(result.getData().getDateOfBirth());
                                tv_gender.setText(result.getData().getGender());
                                // The address view shows only the residential area field of the
                                // record.
                                tv_address.setText(result.getData().getResidentialArea());

                            } else
                                Toast.makeText(CustomerLeadReportActivity.this, "Record not Found", Toast.LENGTH_SHORT).show();


                        } else {

                            System.out.println("erorr" + response.errorBody().toString());
                            // For non-2xx responses, shows the text Util.errorMessage derives from
                            // the error body.
                            Util.showSnackbar(CustomerLeadReportActivity.this, Util.errorMessage(response.errorBody()));
                            try {
                                // Parses the error body as JSON. A non-JSON body or a missing
                                // "Message" key throws, and the exception text is toasted.
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                String msg = jObjError.getString("Message");
                                // The session popup opens only when the message equals this text,
                                // ignoring case.
                                if (msg.equalsIgnoreCase("Authorization has been denied for this request.")) {

                                    Util.sessionpopup(CustomerLeadReportActivity.this, "");
                                }
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerLeadReportResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println(t.getMessage() + t.getLocalizedMessage());
                        // Network or conversion failures land here, and the dialog is closed after
                        // the snackbar.
                        Util.showSnackbar(CustomerLeadReportActivity.this, t.getMessage());
                        loadingBar.dismiss();
                    }
                });
    }

    /**
     * Sets a white-tinted back icon and the screen title on the toolbar, and makes the navigation
     * click finish the activity.
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(
                R.id.toolbar);

        // Must come before the tint below, which operates on the drawable this call sets.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar
                .getNavigationIcon()
                .setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        // The getSupportActionBar calls that follow depend on this toolbar being installed first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Customer Lead Report");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Util.setSystemBarLight(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // The navigation icon simply closes this screen.
            CustomerLeadReportActivity.this.finish();
            }
        });
    }

}
