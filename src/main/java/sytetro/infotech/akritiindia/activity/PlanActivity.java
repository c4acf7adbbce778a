/*
 * Collects a loan plan for a lead and posts it to the server, with an OTP check required first:
 * repayment mode, loan product, optional vehicle, scheme, amount, tenure, rate and EMI. Reference
 * lists load in a chain: payment modes first, then loan products, then vehicle companies. Choosing
 * a product loads its schemes, and choosing a company and then a model loads models and variants.
 * Spinner listeners write each choice into fields that check() and the submit handler read later.
 * The EMI comes from a server calculation. A successful save stores the returned IDs and then
 * opens bank details or the dashboard.
 */
package sytetro.infotech.akritiindia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import dmax.dialog.SpotsDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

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
import sytetro.infotech.akritiindia.model.ActiveLoanSchemeResponse.ActiveLoanSchemeResponse;
import sytetro.infotech.akritiindia.model.ActiveLoanSchemeResponse.DataItemLoanScheme;
import sytetro.infotech.akritiindia.model.AddPlanDetailSection.AddPlanDetailSectionResponse;
import sytetro.infotech.akritiindia.model.AddPlanDetailSection.SendPlanDetailRequest;
import sytetro.infotech.akritiindia.model.RecoveryPaymentResponse.DataItem;
import sytetro.infotech.akritiindia.model.RecoveryPaymentResponse.RecoveryPaymentModeResponse;
import sytetro.infotech.akritiindia.model.SchemeResponse.DataItemScheme;
import sytetro.infotech.akritiindia.model.SchemeResponse.SchemeResponse;
import sytetro.infotech.akritiindia.model.SendEmiCalculationRequest.EmiCalResponse;
import sytetro.infotech.akritiindia.model.SendEmiCalculationRequest.SendEmiCalRequest;
import sytetro.infotech.akritiindia.model.VehicleModelResponse.DataItemVehicleModel;
import sytetro.infotech.akritiindia.model.VehicleModelResponse.VehicleModelResponse;
import sytetro.infotech.akritiindia.model.VehicleResponseModel.DataItemVehicle;
import sytetro.infotech.akritiindia.model.VehicleResponseModel.VehicleResponse;
import sytetro.infotech.akritiindia.model.VehicleVariantResponse.DataItemVariant;
import sytetro.infotech.akritiindia.model.VehicleVariantResponse.VehicleVariantResponse;
import sytetro.infotech.akritiindia.model.getOtpResponse.GetOtpResponse;
import sytetro.infotech.akritiindia.model.getOtpResponse.SendOtpRequest;

/**
 * Activity holding the plan form; it is also the callback for the spinner date picker, receiving
 * the chosen EMI start date in onDateSet.
 */
public class PlanActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Display texts of the current spinner choices; an empty string means nothing is chosen yet,
     * which both validators test for. Being static, they belong to the class rather than to one
     * screen, so they keep the last chosen values after the activity finishes, for as long as the
     * process lives.
     */
    public static String assetType = "", schemeType = "", vehicleCompNameSelect = "", vehicleModelSelect = "", vehicleVariantSelect = "";
    /**
     * Secondary repayment mode, meaningful only while the primary mode is cash;
     * updateSecondryRepaymentSpinner() resets it to empty for any other primary mode, so the
     * request's secondary field then goes out blank.
     */
    public static String cashSelectPaymentMode = "";
    /**
     * Primary repayment mode text exactly as shown in the first spinner; it is sent as-is in the
     * plan request and compared with cash ignoring case.
     */
    public static String paymentMode = "";
    /**
     * emiDate shows the picked start date in dd/MM/yyyy and its text is sent to the EMI call;
     * txtfrequency shows the chosen scheme's frequency name.
     */
    TextView emiDate, txtfrequency;
    AppCompatSpinner repayment_mode, cash_select_payment_mode, asset_type, asset_varient_vehicle_select, scheme;
    /**
     * Rows whose visibility encodes form state: check() reads lyt_vehicle_select's visibility to
     * decide whether vehicle choices are required.
     */
    LinearLayout lyt_cash_select_payment_mode, lyt_vehicle_select, ll_frequency, lyt_asset_value, lyt_asset_scheme;
    SimpleDateFormat simpleDateFormat;
    /**
     * Server keys behind the visible choices, all held as strings: assetTypeId is the chosen
     * product ID, loanCode the chosen scheme's code, and the two vehicle IDs come from the company
     * and model records' value fields.
     */
    String assetTypeId, loanCode, vehicleCompId, vehicleModelId;

    /**
     * Form inputs read as raw text when the EMI and plan requests are built; nothing is parsed as
     * a number here, so validation only checks that they are not empty.
     */
    public static EditText loan_amount, asset_value, interest_rate, otp, tenure, emi_amount;
    Button btn_cal_emi, btn_cal_otp;

    /**
     * Resend icon, made visible when the first OTP request is sent and again after a successful
     * verification.
     */
    ImageView img_resendOtp;

    /**
     * Set to true when the first OTP request is sent and back to false after a successful resend;
     * while true, the resend icon may issue one more OTP request, and later taps only show a wait
     * message.
     */
    boolean isFirstTime = false;
    /**
     * Mirrors the chosen product's secured flag; when true the asset value row is shown, the value
     * is required by both validators and it is sent with the plan, otherwise it is sent empty.
     */
    boolean isLoanSecured = false;
    /**
     * True when the chosen product returned at least one scheme; it decides whether the scheme row
     * shows, whether a scheme choice is required and whether loanCode goes into requests.
     */
    boolean isSchemeType = false;

    /**
     * Raw repayment mode records from the server; the two string lists below are built from them.
     */
    List<DataItem> recoveryPaymentList = new ArrayList<>();
    List<DataItemLoanScheme> activeLoanAssetSchemeList = new ArrayList<>();
    /**
     * Scheme records for the current product; schemeTypeList holds their names in the same order,
     * so one spinner position indexes both lists.
     */
    List<DataItemScheme> schemeList = new ArrayList<>();
    /**
     * Each record list below pairs with a string list of display texts at matching positions, so a
     * spinner position over the texts finds the record and its value.
     */
    List<DataItemVehicle> vehicleDataList = new ArrayList<>();
    List<DataItemVehicleModel> vehicleModelList = new ArrayList<>();
    List<DataItemVariant> vehicleVariantList = new ArrayList<>();
    /**
     * Every repayment mode name, in server order, shown in the primary spinner.
     */
    List<String> paymentModePrimaryList = new ArrayList<>();
    /**
     * All modes except cash, shown as the secondary choice when the primary mode is cash.
     */
    List<String> paymentModeSecondaryList = new ArrayList<>();
    /**
     * Loan product names, parallel to activeLoanAssetSchemeList, so the product spinner's position
     * picks the matching product record.
     */
    List<String> assetLoanTypeList = new ArrayList<>();
    List<String> vehicleCompName = new ArrayList<>();
    List<String> vehicleModel = new ArrayList<>();
    List<String> vehicleVariant = new ArrayList<>();
    List<String> schemeTypeList = new ArrayList<>();
    private AppCompatSpinner asset_comp_name_vehicle_select, asset_model_vehicle_select;

    /**
     * Builds the form and wires every listener. Reference data loads through a chain started here,
     * and the OTP, EMI, date and submit controls all depend on fields that the chained spinners
     * fill in later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_plan);
        initToolbar();
        initView();
        // First request of the load chain; its success starts the loan product request, whose
        // success in turn starts the vehicle company request.
        getRecovryPaymentModeApi();
        // Today's date is captured once, when the screen is created, and serves as both the
        // picker's default date and its earliest allowed date, so an EMI start before creation day
        // cannot be picked.
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);
        final int year = cal.get(Calendar.YEAR);
        final int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        // Two-digit day and month with a four-digit year; Locale.US keeps the digits ASCII
        // whatever the device locale, so the EMI request gets a stable string.
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        emiDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap builds a fresh picker that opens at today with the day spinner shown;
                // the chosen date comes back through onDateSet on this activity.
                SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                        .context(PlanActivity.this)
                        .callback(PlanActivity.this)
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .showDaySpinner(true)
                        .defaultDate(year, month,dayOfMonth)
                        .minDate(year, month,dayOfMonth);
                builder.build().show();


            }
        });
        // Any edit to the interest rate makes the last EMI result stale.
        interest_rate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the EMI makes check() refuse submission with its EMI prompt until the
                // user runs the calculation again with the new rate.
                emi_amount.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Submit is disabled in initView and enabled only after OTP verification succeeds; a
        // disabled view does not deliver clicks, so this handler runs only after verification.
        findViewById(R.id.lyt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check() stops at the first missing input and shows its message, so nothing is
                // sent until every required field passes.
                if (check()) {
                    // Without a connection nothing is sent and the form is left untouched.
                    if (NetworkHelper.isConnected(PlanActivity.this)) {
                        // Non-cancelable loading dialog; both callbacks dismiss it, and while it
                        // is up the form cannot be submitted a second time.
                        AlertDialog loadingBar = new SpotsDialog(PlanActivity.this, R.style.Custom);
                        loadingBar.setCancelable(false);
                        loadingBar.show();
                        SendPlanDetailRequest request = new SendPlanDetailRequest();
                        // A lead ID held in Constants takes priority; the one stored in
                        // preferences is the fallback when it is null.
                        if (Constants.LeadId != null)
                            request.setLeadID(Constants.LeadId);
                        else
                            request.setLeadID(SharedPreferencesManager.getLeadId());
                        // The product's ID is sent, not its display name.
                        request.setAssetType(assetTypeId);
                        // With no schemes for the product the loan code goes out empty, even if
                        // loanCode still holds a code from an earlier product.
                        if (isSchemeType)
                            request.setLoanCode(loanCode);
                        else
                            request.setLoanCode("");
                        // For a non-cash primary mode the secondary value is already empty, so
                        // both fields can be set unconditionally.
                        request.setRepaymentModePrimary(paymentMode);
                        request.setRepaymentModeSecondory(cashSelectPaymentMode);
                        request.setLoanAmount(loan_amount.getText().toString());
                        // An unsecured product sends an empty asset value; the product listener
                        // also clears the field in that case.
                        if (isLoanSecured)
                            request.setAssetValue(asset_value.getText().toString());
                        else
                            request.setAssetValue("");
                        // Only a vehicle product sends its company and model. The model's numeric ID
                        // is sent here, while the company is sent by its display name.
                        request.setCompanyName(lyt_vehicle_select.getVisibility() == View.VISIBLE ? vehicleCompNameSelect : "");
                        request.setModel(lyt_vehicle_select.getVisibility() == View.VISIBLE ? vehicleModelId : "");
                        // Tenure, rate and EMI are sent as text exactly as typed or as returned by
                        // the EMI calculation, with no unit conversion.
                        request.setLoanTenure(tenure.getText().toString());
                        request.setInterestRate(interest_rate.getText().toString());
                        request.setEmiAmount(emi_amount.getText().toString());
                        // Frequency is the text the chosen scheme wrote into the frequency row,
                        // not something the user types.
                        request.setFrequency(txtfrequency.getText().toString());
                        request.setEntryUser("001");
                        // The bearer token of the logged-in user authorizes the call; it runs
                        // asynchronously, and Retrofit delivers the callbacks on the Android main
                        // thread, which is why they can update views directly.
                        Call<AddPlanDetailSectionResponse> call = Network.getInstance().getApiServices().AddApplicantDetail(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(PlanActivity.this).getUser().getToken(), request);
                        call.enqueue(new Callback<AddPlanDetailSectionResponse>() {
                            @Override
                            public void onResponse(Call<AddPlanDetailSectionResponse> call, Response<AddPlanDetailSectionResponse> response) {
                                // A 2xx reply can still report failure through its status flag;
                                // that case is handled apart from HTTP errors.
                                if (response.isSuccessful()) {
                                    if (response.body().isStatus()) {
                                        AddPlanDetailSectionResponse responseBodyPerInfo = response.body();
                                        // Member and login IDs are kept as strings; the login ID
                                        // is also the reference number shown in the dialog title.
                                        String memberID = String.valueOf(response.body().getData().getMemberId());
                                        String loginID = String.valueOf(response.body().getData().getLoginId());
                                        SharedPreferencesManager.setLoginID(loginID);
                                        SharedPreferencesManager.setMemberId(memberID);
                                        // Saved before the dialog appears, so the IDs and the
                                        // completed flag are stored whichever button the user then
                                        // picks.
                                        SharedPreferencesManager.setIsPlanSenctionCompleted(true);
                                        // The dialog cannot be cancelled, which forces a choice
                                        // between adding bank details and skipping; both choices
                                        // finish this activity.
                                        new CFAlertDialog.Builder(PlanActivity.this)
                                                .setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION)

                                                .setTitle("Thanks for Add Plan/Sanction Your Reference id is " + loginID)
                                                .setCancelable(false)
                                                .setMessage(responseBodyPerInfo.getMessage())
                                                .addButton("Add Bank Detail", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, (dialog, which) -> {
                                                    // Besides preferences, the new IDs are also copied
                                                    // into Constants on this path before the screen
                                                    // finishes.
                                                    Intent intent = new Intent(PlanActivity.this, BankDetailsCustomer.class);
                                                    startActivity(intent);
                                                    Constants.ApplicantMemberId = memberID;
                                                    Constants.ApplicantLoginId = loginID;
                                                    finish();
                                                    dialog.dismiss();
                                                }).addButton("skip", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, (dialog, which) -> {
                                            // Skip opens the dashboard without copying the IDs
                                            // into Constants; they remain only in saved
                                            // preferences.
                                            Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
                                            startActivity(intent);
                                            finish();
                                            dialog.dismiss();
                                        })
                                                .show();
                                    } else {
                                        // Server-side rejection: its message is shown and the form
                                        // stays as it is, so the user can correct it and submit
                                        // again.
                                        Util.showSnackbar(PlanActivity.this, response.body().getMessage());
                                    }
                                } else {
                                    System.out.println("erorr" + response.errorBody().toString());
                                    // HTTP error: the error message from Util.errorMessage is
                                    // shown, then the body is checked for an authorization denial.
                                    Util.showSnackbar(PlanActivity.this, Util.errorMessage(response.errorBody()));
                                    // Any failure reading or parsing the error body, including a
                                    // missing Message key, which makes getString throw, lands in
                                    // the catch and is shown as a long toast.
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                        String message = jsonObject.getString("Message");
                                        // Only this exact server text, in any letter case, calls
                                        // Util.sessionpopup; other errors end with the snackbar
                                        // alone.
                                        if (message.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                            Util.sessionpopup(PlanActivity.this, "");
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                                // Dismissed at the end of every response path, after the dialog or
                                // snackbar has been shown.
                                loadingBar.dismiss();
                            }

                            @Override
                            public void onFailure(Call<AddPlanDetailSectionResponse> call, Throwable t) {
                                // Network or conversion failure: the throwable's message is
                                // printed and shown, and the loading dialog closes.
                                t.printStackTrace();
                                System.out.println(t.getMessage() + t.getLocalizedMessage());
                                Util.showSnackbar(PlanActivity.this, t.getMessage());
                                loadingBar.dismiss();
                            }
                        });
                    } else {
                        Util.showSnackbar(PlanActivity.this, getApplicationContext().getString(R.string.no_internet_connection));
                    }

                }
            }
        });

        // Resend handler: a new OTP is requested only while isFirstTime is true, which allows one
        // resend after the first request.
        img_resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFirstTime) {
                    // Same blocking loading dialog pattern as submit, dismissed in both callbacks.
                    AlertDialog loadingBar = new SpotsDialog(PlanActivity.this, R.style.Custom);
                    loadingBar.setCancelable(false);
                    loadingBar.show();
                    // Requests the OTP for the lead ID stored in preferences.
                    Call<GetOtpResponse> call = Network.getInstance().getApiServices()
                            .getLeadOtp(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(PlanActivity.this).getUser().getToken(), SharedPreferencesManager.getLeadId());
                    call.enqueue(new Callback<GetOtpResponse>() {
                        @Override
                        public void onResponse(Call<GetOtpResponse> call, Response<GetOtpResponse> response) {
                            if (response.isSuccessful()) {
                                GetOtpResponse getOtpResponse = response.body();
                                if (response.body().isStatus()) {
                                    Toast.makeText(PlanActivity.this, getOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    // A successful resend puts the button back in verify mode and
                                    // reopens OTP entry; clearing isFirstTime then limits the user
                                    // to this single resend.
                                    btn_cal_otp.setText("Verify Otp");
                                    btn_cal_otp.setEnabled(true);
                                    otp.setEnabled(true);
                                    isFirstTime = false;
                                } else {
                                    // A status-false reply shows the server's message, and the
                                    // same authorization check as the HTTP error path follows.
                                    Toast.makeText(PlanActivity.this, getOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                        String message = jsonObject.getString("Message");
                                        if (message.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                            Util.sessionpopup(PlanActivity.this, "");
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            } else {
                                System.out.println("erorr" + response.errorBody().toString());
                                Util.showSnackbar(PlanActivity.this, Util.errorMessage(response.errorBody()));
                                try {
                                    JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                    String message = jsonObject.getString("Message");
                                    if (message.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                        Util.sessionpopup(PlanActivity.this, "");
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                            // Closed whatever the outcome of the reply.
                            loadingBar.dismiss();
                        }

                        @Override
                        public void onFailure(Call<GetOtpResponse> call, Throwable t) {
                            t.printStackTrace();
                            System.out.println(t.getMessage() + t.getLocalizedMessage());
                            Util.showSnackbar(PlanActivity.this, t.getMessage());
                            loadingBar.dismiss();
                        }
                    });
                } else {
                    // Once the label reads Verified, a tap on resend does nothing; before that it
                    // only asks the user to wait.
                    if (!btn_cal_otp.getText().toString().equalsIgnoreCase("Verified"))
                        Toast.makeText(PlanActivity.this, "Please try after some time", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The OTP button works off its label and the OTP field. An empty field requests an OTP
        // unless the label already reads Verify Otp; text in the field is sent for verification
        // whatever the label. Both first need the same inputs as the EMI calculation.
        btn_cal_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkForCalEmi()) {
                    // An empty OTP field requests a new OTP; otherwise the entered OTP is verified
                    if (otp.getText().toString().trim().equalsIgnoreCase("")) {
                        // With the label at Verify Otp an OTP has already gone out, so an empty
                        // field does nothing here and further codes must come from the resend
                        // icon.
                        if (!btn_cal_otp.getText().toString().equalsIgnoreCase("Verify Otp")) {
                            AlertDialog loadingBar = new SpotsDialog(PlanActivity.this, R.style.Custom);
                            loadingBar.setCancelable(false);
                            loadingBar.show();
                            // Resend becomes visible and isFirstTime is set before the reply
                            // arrives, so both hold even if this request fails.
                            img_resendOtp.setVisibility(View.VISIBLE);
                            isFirstTime = true;
                            Call<GetOtpResponse> call = Network.getInstance().getApiServices()
                                    .getLeadOtp(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(PlanActivity.this).getUser().getToken(), SharedPreferencesManager.getLeadId());
                            call.enqueue(new Callback<GetOtpResponse>() {
                                @Override
                                public void onResponse(Call<GetOtpResponse> call, Response<GetOtpResponse> response) {
                                    if (response.isSuccessful()) {
                                        GetOtpResponse getOtpResponse = response.body();
                                        if (response.body().isStatus()) {
                                            Toast.makeText(PlanActivity.this, getOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                            // Switches the button to verify mode and opens the OTP
                                            // field for typing; on a status-false reply neither
                                            // changes.
                                            btn_cal_otp.setText("Verify Otp");
                                            otp.setEnabled(true);
                                        } else {
                                            Toast.makeText(PlanActivity.this, getOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        System.out.println("erorr" + response.errorBody().toString());
                                        Util.showSnackbar(PlanActivity.this, Util.errorMessage(response.errorBody()));
                                    }
                                    loadingBar.dismiss();
                                }

                                @Override
                                public void onFailure(Call<GetOtpResponse> call, Throwable t) {
                                    t.printStackTrace();
                                    System.out.println(t.getMessage() + t.getLocalizedMessage());
                                    Util.showSnackbar(PlanActivity.this, t.getMessage());
                                    loadingBar.dismiss();
                                }
                            });
                        }
                    } else {
                        AlertDialog loadingBar = new SpotsDialog(PlanActivity.this, R.style.Custom);
                        loadingBar.setCancelable(false);
                        loadingBar.show();
                        // Verification pairs the stored lead ID with the trimmed code, so
                        // surrounding spaces typed by the user do not count.
                        SendOtpRequest request = new SendOtpRequest();
                        request.setLeadID(SharedPreferencesManager.getLeadId());
                        request.setOTP(otp.getText().toString().trim());
                        // Same bearer token header as the other authorized calls.
                        Call<GetOtpResponse> call = Network.getInstance().getApiServices().verifyPlanOtp(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(PlanActivity.this).getUser().getToken(), request);
                        call.enqueue(new Callback<GetOtpResponse>() {
                            @Override
                            public void onResponse(Call<GetOtpResponse> call, Response<GetOtpResponse> response) {
                                if (response.isSuccessful()) {
                                    GetOtpResponse getOtpResponse = response.body();
                                    if (response.body().isStatus()) {
                                        Toast.makeText(PlanActivity.this, getOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                        // Verified: OTP entry and this button lock, the resend
                                        // icon stays visible, and submit is enabled and
                                        // recoloured; this is the only place in the screen where
                                        // submit becomes enabled.
                                        btn_cal_otp.setText("Verified");
                                        otp.setEnabled(false);
                                        btn_cal_otp.setEnabled(false);
                                        img_resendOtp.setVisibility(View.VISIBLE);
                                        findViewById(R.id.lyt_submit).setEnabled(true);
                                        findViewById(R.id.lyt_submit).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                    } else {
                                        Toast.makeText(PlanActivity.this, getOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                        try {
                                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                            String message = jsonObject.getString("Message");
                                            if (message.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                                Util.sessionpopup(PlanActivity.this, "");
                                            }
                                        } catch (Exception e) {
                                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                } else {
                                    System.out.println("erorr" + response.errorBody().toString());
                                    // A non-2xx verification reply shows a fixed toast rather than
                                    // the server's text, then runs the authorization check.
                                    Toast.makeText(PlanActivity.this, "Invalid Scheme!!!", Toast.LENGTH_SHORT).show();
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                        String message = jsonObject.getString("Message");
                                        if (message.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                            Util.sessionpopup(PlanActivity.this, "");
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                                // Closed after every verification reply.
                                loadingBar.dismiss();
                            }

                            @Override
                            public void onFailure(Call<GetOtpResponse> call, Throwable t) {
                                t.printStackTrace();
                                System.out.println(t.getMessage() + t.getLocalizedMessage());
                                Util.showSnackbar(PlanActivity.this, t.getMessage());
                                loadingBar.dismiss();
                            }
                        });
                    }
                }
            }
        });
        // Asks the server to compute the EMI from amount, rate, tenure, start date and scheme
        // code; the result fills the EMI field that check() requires before submit.
        btn_cal_emi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same input checks as the OTP button; a gap shows its message and no request is
                // made.
                if (checkForCalEmi()) {
                    AlertDialog loadingBar = new SpotsDialog(PlanActivity.this, R.style.Custom);
                    loadingBar.setCancelable(false);
                    loadingBar.show();
                    SendEmiCalRequest request = new SendEmiCalRequest();
                    // Identifies the requester by the logged-in user's ID, not by the lead.
                    request.setLoginID(SharedPrefManager.getInstance(getApplicationContext()).getUser().getUserId());
                    // Scheme code only when the product has schemes, matching what submit sends.
                    if (isSchemeType)
                        request.setLoanCode(loanCode);
                    else
                        request.setLoanCode("");
                    request.setInterestRate(interest_rate.getText().toString());
                    request.setLoanAmount(loan_amount.getText().toString());
                    // Start date goes in the dd/MM/yyyy text that onDateSet wrote.
                    request.setLoanCalculationStartDateStr(emiDate.getText().toString());
                    request.setCalculationType("");
                    request.setLoanTenure(tenure.getText().toString());
                    request.setCalendarOption("6");
                    Call<EmiCalResponse> call = Network.getInstance().getApiServices().postEmiAmtCal(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(PlanActivity.this).getUser().getToken(), request);
                    call.enqueue(new Callback<EmiCalResponse>() {
                        @Override
                        public void onResponse(Call<EmiCalResponse> call, Response<EmiCalResponse> response) {
                            if (response.isSuccessful()) {
                                EmiCalResponse emiCalResponse = response.body();
                                if (response.body().isStatus()) {
                                    // Only the first row's total due is used as the EMI, turned
                                    // into text with String.valueOf.
                                    emi_amount.setText(String.valueOf(emiCalResponse.getData().get(0).getTotalDue()));
                                } else {
                                    // A status-false reply shows a fixed message and leaves the
                                    // EMI field unchanged.
                                    Toast.makeText(PlanActivity.this, "Invalid Scheme!!!", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                System.out.println("erorr" + response.errorBody().toString());
                                // HTTP error path: message shown, then the same authorization
                                // check as the other calls.
                                Util.showSnackbar(PlanActivity.this, Util.errorMessage(response.errorBody()));
                                try {
                                    JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                    String message = jsonObject.getString("Message");
                                    if (message.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                        Util.sessionpopup(PlanActivity.this, "");
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                            loadingBar.dismiss();
                        }

                        @Override
                        public void onFailure(Call<EmiCalResponse> call, Throwable t) {
                            t.printStackTrace();
                            System.out.println(t.getMessage() + t.getLocalizedMessage());
                            Util.showSnackbar(PlanActivity.this, t.getMessage());
                            loadingBar.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Picker callback: rebuilds the date from its parts and writes it as dd/MM/yyyy.
     * GregorianCalendar takes a zero-based month, so monthOfYear 2 with dayOfMonth 5 gives text
     * starting 05/03/ followed by the year.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar instance = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        emiDate.setText(simpleDateFormat.format(instance.getTime()));
    }

    /**
     * Checks the inputs the EMI calculation and the OTP request need, stopping at the first gap
     * and showing its message. Repayment modes, vehicle choices, frequency and EMI are not looked
     * at here; check() covers those.
     */
    private boolean checkForCalEmi() {
        if (TextUtils.isEmpty(loan_amount.getText().toString())) {
            Util.showSnackbar(PlanActivity.this, "enter Loan Amount");
            return false;
        } else if (assetType.equalsIgnoreCase("")) {
            Util.showSnackbar(PlanActivity.this, "Choose Product Type");
            return false;
        }else if (TextUtils.isEmpty(asset_value.getText().toString()) && isLoanSecured) {
            Util.showSnackbar(PlanActivity.this, "enter Asset Value");
            return false;
        }else if (schemeType.equalsIgnoreCase("") && isSchemeType) {
            Util.showSnackbar(PlanActivity.this, "Choose Scheme Type");
            return false;
        }else if (TextUtils.isEmpty(tenure.getText().toString())) {
            Util.showSnackbar(PlanActivity.this, "enter Tenure");
            return false;
        } else if (TextUtils.isEmpty(emiDate.getText().toString())) {
            Util.showSnackbar(PlanActivity.this, "enter Emi Date");
            return false;
        } else if (TextUtils.isEmpty(interest_rate.getText().toString())) {
            Util.showSnackbar(PlanActivity.this, "enter Interest Rate");
            return false;
        }
        return true;
    }

    /**
     * Shows or hides the scheme row from isSchemeType and rebinds the scheme spinner to the
     * current schemeTypeList.
     */
    private void updateSpinner() {
        if(isSchemeType) {
            lyt_asset_scheme.setVisibility(View.VISIBLE);
        }
        else {
            lyt_asset_scheme.setVisibility(View.GONE);

        }
        // A fresh adapter over the current names is set on every call, so the spinner shows what
        // the latest scheme reply produced.
        ArrayAdapter<String> dataAdapterHouseStatus = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, schemeTypeList);
        dataAdapterHouseStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        scheme.setAdapter(dataAdapterHouseStatus);
        scheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View v, final int position, long id) {
                // Positions line up with schemeList because both lists are filled from the same
                // reply in one loop.
                schemeType = schemeTypeList.get(position);
                // The scheme's code is what requests carry; its name in schemeType only serves
                // validation.
                loanCode = String.valueOf(schemeList.get(position).getLoanCode());
                // Picking a scheme reveals the frequency row and fills it with the scheme's
                // principal payment frequency name, which check() requires and submit sends.
                ll_frequency.setVisibility(View.VISIBLE);
                txtfrequency.setText(schemeList.get(position).getPrinPaymentFriquencyName());
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the schemes for a loan product ID. A non-empty reply replaces both scheme lists and
     * sets isSchemeType; an empty one only clears the flag. After any 2xx reply, updateSpinner()
     * refreshes the row, including when the status flag is false.
     */
    private void getSchemeApi(int id) {
        if (NetworkHelper.isConnected(this)) {
            Call<SchemeResponse> call = Network.getInstance().getApiServices().GetScheme(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(PlanActivity.this).getUser().getToken(), String.valueOf(id));
            call.enqueue(new Callback<SchemeResponse>() {
                @Override
                public void onResponse(Call<SchemeResponse> call, Response<SchemeResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            SchemeResponse schemeResponse = response.body();
                            if (response.body().getData().size() != 0) {
                                isSchemeType = true;
                                // The lists are emptied before new names are added, so names from
                                // a previous product do not pile up in schemeTypeList.
                                if(schemeList.size()>0) {
                                    schemeList.clear();
                                    schemeTypeList.clear();
                                }
                                // schemeList takes the reply's list, while schemeTypeList is
                                // refilled in place from it.
                                schemeList = schemeResponse.getData();
                                for (int i = 0 ; i<schemeList.size();i++ ){
                                    schemeTypeList.add(schemeList.get(i).getSchemeName());
                                }
                            }
                            else {
                                // No schemes: updateSpinner() hides the row, and the scheme is
                                // neither required nor sent.
                                isSchemeType = false;
                            }
                        } else
                            Util.showSnackbar(PlanActivity.this, getApplicationContext().getString(R.string.no_result_found));
                        updateSpinner();
                    } else {
                        System.out.println("erorr" + response.errorBody().toString());
                        Util.showSnackbar(PlanActivity.this, Util.errorMessage(response.errorBody()));
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            String message = jsonObject.getString("Message");
                            if (message.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                Util.sessionpopup(PlanActivity.this, "");
                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SchemeResponse> call, Throwable t) {
                    t.printStackTrace();
                    System.out.println(t.getMessage() + t.getLocalizedMessage());
                    Util.showSnackbar(PlanActivity.this, t.getMessage());
                }
            });
        } else {
            // Without a connection the scheme state is left unchanged.
            Util.showSnackbar(PlanActivity.this, getApplicationContext().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Loads the loan products, fills the product spinner and then starts the vehicle company
     * request. It shows a blocking loading dialog, and sends only the content-type header.
     */
    private void getActiveLoanSchemeApi() {
        if (NetworkHelper.isConnected(this)) {
            AlertDialog loadingBar = new SpotsDialog(this, R.style.Custom);
            loadingBar.setCancelable(false);
            loadingBar.show();
            Call<ActiveLoanSchemeResponse> call = Network.getInstance().getApiServices().GetActiveLoanScheme(Constants.Content_Type);
            call.enqueue(new Callback<ActiveLoanSchemeResponse>() {
                @Override
                public void onResponse(Call<ActiveLoanSchemeResponse> call, Response<ActiveLoanSchemeResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            ActiveLoanSchemeResponse activeLoanSchemeResponse = response.body();
                            // An empty product list leaves the spinner unbound and the vehicle
                            // company request is never made.
                            if (activeLoanSchemeResponse.getData().size() != 0) {
                                activeLoanAssetSchemeList = activeLoanSchemeResponse.getData();
                                // Names are appended in server order, so position i in
                                // assetLoanTypeList is product i in activeLoanAssetSchemeList.
                                for (int i = 0; i < activeLoanAssetSchemeList.size(); i++) {
                                    assetLoanTypeList.add(activeLoanAssetSchemeList.get(i).getLoanProduct());
                                }
                                updateAssetLoanTypeSpinner();
                                // Vehicle companies load whatever product is chosen; for a
                                // non-vehicle product their row simply stays hidden.
                                getVehicleCompany();
                            }

                        } else
                            Util.showSnackbar(PlanActivity.this, getApplicationContext().getString(R.string.no_result_found));
                    } else {
                        System.out.println("erorr" + response.errorBody().toString());
                        Util.showSnackbar(PlanActivity.this, Util.errorMessage(response.errorBody()));
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            String message = jsonObject.getString("Message");
                            if (message.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                Util.sessionpopup(PlanActivity.this, "");
                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                    // Closed after every response, whatever its outcome.
                    loadingBar.dismiss();
                }

                @Override
                public void onFailure(Call<ActiveLoanSchemeResponse> call, Throwable t) {
                    t.printStackTrace();
                    System.out.println(t.getMessage() + t.getLocalizedMessage());
                    Util.showSnackbar(PlanActivity.this, t.getMessage());
                    loadingBar.dismiss();
                }
            });
        } else {
            Util.showSnackbar(this, getApplicationContext().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Binds the product spinner. Each selection sets the product text and ID, shows the vehicle
     * row for vehicle products, requests that product's schemes and toggles the asset value row
     * from the product's secured flag.
     */
    private void updateAssetLoanTypeSpinner() {
        ArrayAdapter<String> dataAdapterHouseStatus = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, assetLoanTypeList);
        dataAdapterHouseStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        asset_type.setAdapter(dataAdapterHouseStatus);
        asset_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View v, final int position, long id) {
                assetType = assetLoanTypeList.get(position);
                // Vehicle products are recognised by name, ignoring case: only New Vehicle and
                // Used Vehicle show the company, model and variant row, which check() then
                // requires.
                if (assetType.equalsIgnoreCase("New Vehicle") || assetType.equalsIgnoreCase("Used Vehicle"))
                    lyt_vehicle_select.setVisibility(View.VISIBLE);
                else
                    lyt_vehicle_select.setVisibility(View.GONE);
                // The schemes for this product load asynchronously and update the scheme row when
                // the reply arrives.
                getSchemeApi(activeLoanAssetSchemeList.get(position).getLoanProductID());
                assetTypeId = String.valueOf(activeLoanAssetSchemeList.get(position).getLoanProductID());
                // The secured flag controls the row, the validators' requirement and what submit
                // sends.
                if(activeLoanAssetSchemeList.get(position).isIsSecured()) {
                    lyt_asset_value.setVisibility(View.VISIBLE);
                    isLoanSecured = true;
                }
                else{
                    lyt_asset_value.setVisibility(View.GONE);
                    isLoanSecured = false;
                    // Clearing the field stops a value typed for an earlier secured product from
                    // being kept.
                    asset_value.setText("");
                }
                // The frequency belongs to a scheme, so changing the product clears it until a
                // scheme is picked again.
                ll_frequency.setVisibility(View.GONE);
                txtfrequency.setText("");
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads vehicle companies once the product list is ready, then binds their spinner; a
     * status-false reply shows a no-result message instead.
     */
    private void getVehicleCompany() {
        if (NetworkHelper.isConnected(this)) {
            Call<VehicleResponse> call = Network.getInstance().getApiServices().GetVehicleCompany(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(PlanActivity.this).getUser().getToken());
            call.enqueue(new Callback<VehicleResponse>() {
                @Override
                public void onResponse(Call<VehicleResponse> call, Response<VehicleResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            VehicleResponse vehicleResponse = response.body();
                            if (vehicleResponse.getData().size() != 0) {
                                vehicleDataList = vehicleResponse.getData();
                                for (int i = 0; i < vehicleDataList.size(); i++) {
                                    // Company texts fill vehicleCompName in the order of
                                    // vehicleDataList, keeping positions aligned.
                                    vehicleCompName.add(vehicleDataList.get(i).getText());
                                }
                                updateVehicleCompanyNameSpinner();
                            }

                        } else
                            Util.showSnackbar(PlanActivity.this, getApplicationContext().getString(R.string.no_result_found));
                    } else {
                        System.out.println("erorr" + response.errorBody().toString());
                        Util.showSnackbar(PlanActivity.this, Util.errorMessage(response.errorBody()));
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            String message = jsonObject.getString("Message");
                            if (message.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                Util.sessionpopup(PlanActivity.this, "");
                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<VehicleResponse> call, Throwable t) {
                    t.printStackTrace();
                    System.out.println(t.getMessage() + t.getLocalizedMessage());
                    Util.showSnackbar(PlanActivity.this, t.getMessage());
                }
            });
        } else {
            Util.showSnackbar(this, getApplicationContext().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Binds the company spinner; a selection stores the company's text and ID and requests its
     * models.
     */
    private void updateVehicleCompanyNameSpinner() {
        ArrayAdapter<String> dataAdapterHouseStatus = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, vehicleCompName);
        dataAdapterHouseStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        asset_comp_name_vehicle_select.setAdapter(dataAdapterHouseStatus);
        asset_comp_name_vehicle_select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View v, final int position, long id) {
                vehicleCompNameSelect = vehicleCompName.get(position);
                vehicleCompId = String.valueOf(vehicleDataList.get(position).getValue());
                // The company's value field keys the model request.
                getVehicleModelApi(vehicleDataList.get(position).getValue());
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads repayment modes, splitting them into a primary list of all modes and a secondary list
     * without cash, binds the primary spinner and then starts the loan product request. Sends only
     * the content-type header.
     */
    private void getRecovryPaymentModeApi() {
        if (NetworkHelper.isConnected(this)) {
            Call<RecoveryPaymentModeResponse> call = Network.getInstance().getApiServices().GetRecoveryPaymentModeList(Constants.Content_Type);
            call.enqueue(new Callback<RecoveryPaymentModeResponse>() {
                @Override
                public void onResponse(Call<RecoveryPaymentModeResponse> call, Response<RecoveryPaymentModeResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            RecoveryPaymentModeResponse recoveryPaymentResponse = response.body();
                            if (recoveryPaymentResponse.getData().size() != 0) {
                                recoveryPaymentList = recoveryPaymentResponse.getData();
                                for (int i = 0; i < recoveryPaymentList.size(); i++) {
                                    paymentModePrimaryList.add(recoveryPaymentList.get(i).getPaymentMode());
                                    // Example: modes Cash, Cheque and Online give a primary list
                                    // of all three and a secondary list of Cheque and Online; the
                                    // comparison ignores case.
                                    if (!recoveryPaymentList.get(i).getPaymentMode().equalsIgnoreCase("Cash")) {
                                        paymentModeSecondaryList.add(recoveryPaymentList.get(i).getPaymentMode());
                                    }
                                }
                            }
                            // Both steps run after any status-true reply, even one with no modes,
                            // so the product list still loads.
                            updateRepaymentInSpinner();
                            getActiveLoanSchemeApi();
                        } else
                            Util.showSnackbar(PlanActivity.this, getApplicationContext().getString(R.string.no_result_found));
                    } else {
                        System.out.println("erorr" + response.errorBody().toString());
                        Util.showSnackbar(PlanActivity.this, Util.errorMessage(response.errorBody()));
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            String message = jsonObject.getString("Message");
                            if (message.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                Util.sessionpopup(PlanActivity.this, "");
                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<RecoveryPaymentModeResponse> call, Throwable t) {
                    t.printStackTrace();
                    System.out.println(t.getMessage() + t.getLocalizedMessage());
                    Util.showSnackbar(PlanActivity.this, t.getMessage());
                }
            });
        } else {
            Util.showSnackbar(this, getApplicationContext().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Binds the primary repayment spinner; each selection stores the mode, then shows and rebuilds
     * the secondary spinner or hides it.
     */
    private void updateRepaymentInSpinner() {
        ArrayAdapter<String> dataAdapterHouseStatus = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, paymentModePrimaryList);
        dataAdapterHouseStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        repayment_mode.setAdapter(dataAdapterHouseStatus);
        repayment_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View v, final int position, long id) {
                paymentMode = paymentModePrimaryList.get(position);
                updateSecondryRepaymentSpinner();
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {

            }
        });
    }

    // A cash primary mode needs a secondary, non-cash repayment mode
    private void updateSecondryRepaymentSpinner() {
        // The comparison ignores case, so Cash or CASH both count, as in check().
        if (paymentMode.equalsIgnoreCase("Cash")) {
            lyt_cash_select_payment_mode.setVisibility(View.VISIBLE);
            // A new adapter over the non-cash modes is set each time cash is chosen.
            ArrayAdapter<String> dataAdapterHouseStatus = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, paymentModeSecondaryList);
            dataAdapterHouseStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cash_select_payment_mode.setAdapter(dataAdapterHouseStatus);
            cash_select_payment_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> parent, final View v, final int position, long id) {
                    // Stored as display text and sent as-is as the secondary repayment mode.
                    cashSelectPaymentMode = paymentModeSecondaryList.get(position);

                }

                @Override
                public void onNothingSelected(final AdapterView<?> adapterView) {

                }
            });
        } else {
            lyt_cash_select_payment_mode.setVisibility(View.GONE);
            // Resets the secondary mode, so a non-cash choice made earlier is not sent with a
            // non-cash primary mode.
            cashSelectPaymentMode = "";
        }
    }

    /**
     * Loads the variants of a vehicle model by its value and binds the variant spinner; a
     * non-empty reply replaces both variant lists.
     */
    private void getVehiclVariantApi(int value) {
        if (NetworkHelper.isConnected(this)) {


            Call<VehicleVariantResponse> call = Network.getInstance().getApiServices().GetVehicleVariant(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(PlanActivity.this).getUser().getToken(), String.valueOf(value));
            call.enqueue(new Callback<VehicleVariantResponse>() {
                @Override
                public void onResponse(Call<VehicleVariantResponse> call, Response<VehicleVariantResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            VehicleVariantResponse responseBody = response.body();
                            if (responseBody.getData().size() != 0) {
                                // Emptying first keeps variants of a previously chosen model out
                                // of vehicleVariant.
                                if(vehicleVariantList.size()>0) {
                                    vehicleVariantList.clear();
                                    vehicleVariant.clear();
                                }
                                vehicleVariantList = responseBody.getData();
                                for (int i = 0; i < vehicleVariantList.size(); i++)
                                    vehicleVariant.add(vehicleVariantList.get(i).getText());
                                // Rebinding happens only when variants came back; an empty reply
                                // leaves the previous spinner contents as they were.
                                updateVehicleVarientSpinner();
                            }

                        } else
                            Util.showSnackbar(PlanActivity.this, getApplicationContext().getString(R.string.no_result_found));
                    } else {
                        System.out.println("erorr" + response.errorBody().toString());
                        Util.showSnackbar(PlanActivity.this, Util.errorMessage(response.errorBody()));
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            String message = jsonObject.getString("Message");
                            if (message.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                Util.sessionpopup(PlanActivity.this, "");
                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<VehicleVariantResponse> call, Throwable t) {
                    t.printStackTrace();
                    System.out.println(t.getMessage() + t.getLocalizedMessage());
                    Util.showSnackbar(PlanActivity.this, t.getMessage());
                }
            });
        } else {
            Util.showSnackbar(this, getApplicationContext().getString(R.string.no_internet_connection));
        }

    }


    /**
     * Binds the variant spinner; only the variant's text is kept, which check() uses to require a
     * choice, and it is not part of the plan request.
     */
    private void updateVehicleVarientSpinner() {
        ArrayAdapter<String> dataAdapterHouseStatus = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, vehicleVariant);
        dataAdapterHouseStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        asset_varient_vehicle_select.setAdapter(dataAdapterHouseStatus);
        asset_varient_vehicle_select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View v, final int position, long id) {
                vehicleVariantSelect = vehicleVariant.get(position);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the models of a vehicle company by its value and binds the model spinner; a non-empty
     * reply replaces both model lists. On an HTTP error it shows no snackbar, only running the
     * authorization check.
     */
    private void getVehicleModelApi(int value) {
        if (NetworkHelper.isConnected(this)) {


            Call<VehicleModelResponse> call = Network.getInstance().getApiServices().GetVehicleModel(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(PlanActivity.this).getUser().getToken(), String.valueOf(value));
            call.enqueue(new Callback<VehicleModelResponse>() {
                @Override
                public void onResponse(Call<VehicleModelResponse> call, Response<VehicleModelResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            VehicleModelResponse responseBody = response.body();
                            if (responseBody.getData().size() != 0) {
                                // Emptying first keeps models of a previously chosen company out
                                // of vehicleModel.
                                if(vehicleModelList.size()>0) {
                                    vehicleModelList.clear();
                                    vehicleModel.clear();
                                }
                                vehicleModelList = responseBody.getData();
                                for (int i = 0; i < vehicleModelList.size(); i++) {
                                    vehicleModel.add(vehicleModelList.get(i).getText());
                                }
                                updateVehicleModelSpinner();
                            }

                        } else
                            Util.showSnackbar(PlanActivity.this, getApplicationContext().getString(R.string.no_result_found));
                    } else {
                        System.out.println("erorr" + response.errorBody().toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            String message = jsonObject.getString("Message");
                            if (message.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                Util.sessionpopup(PlanActivity.this, "");
                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<VehicleModelResponse> call, Throwable t) {
                    t.printStackTrace();
                    System.out.println(t.getMessage() + t.getLocalizedMessage());
                    Util.showSnackbar(PlanActivity.this, t.getMessage());
                }
            });
        } else {
            Util.showSnackbar(this, getApplicationContext().getString(R.string.no_internet_connection));
        }

    }
    /**
     * Binds the model spinner; a selection stores the model's text and ID and requests its
     * variants.
     */
    private void updateVehicleModelSpinner() {
        ArrayAdapter<String> dataAdapterHouseStatus = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, vehicleModel);
        dataAdapterHouseStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        asset_model_vehicle_select.setAdapter(dataAdapterHouseStatus);
        asset_model_vehicle_select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View v, final int position, long id) {
                vehicleModelSelect = vehicleModel.get(position);
                // The model's numeric value, kept as a string, is what submit sends as the model.
                vehicleModelId = String.valueOf(vehicleModelList.get(position).getValue());
                getVehiclVariantApi(vehicleModelList.get(position).getValue());
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Sets the toolbar up as a close bar: a white-tinted close icon, no title, and navigation that
     * finishes the activity without saving anything.
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        // The tint is applied after setNavigationIcon, so it lands on the close icon drawable.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // White status bar with light styling through the Util helpers.
        Util.setSystemBarColor(this, android.R.color.white);
        Util.setSystemBarLight(this);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Full validation before submit, stopping at the first failure with its message. Example:
     * primary mode Cash with no secondary mode fails the second test, before the loan amount is
     * looked at. Vehicle choices count only while the vehicle row is visible, and the EMI must
     * have been calculated.
     */
    public boolean check() {
        if (paymentMode.equalsIgnoreCase("")) {
            Util.showSnackbar(PlanActivity.this, "Choose RepaymentMode Primary");
            return false;
        }
        else if (paymentMode.equalsIgnoreCase("CASH") && cashSelectPaymentMode.equalsIgnoreCase("")) {
            Util.showSnackbar(PlanActivity.this, "Choose RepaymentMode Secondory");
            return false;
        }
        else if (TextUtils.isEmpty(loan_amount.getText().toString())) {
            Util.showSnackbar(PlanActivity.this, "enter Loan Amount");
            return false;
        } else if (assetType.equalsIgnoreCase("")) {
            Util.showSnackbar(PlanActivity.this, "Choose Product Type");
            return false;
        }else if (lyt_vehicle_select.getVisibility() == View.VISIBLE && vehicleCompNameSelect.equalsIgnoreCase("")) {
            Util.showSnackbar(PlanActivity.this, "Choose Vehicle Company Name");
            return false;
        }else if (lyt_vehicle_select.getVisibility() == View.VISIBLE && vehicleModelSelect.equalsIgnoreCase("")) {
            Util.showSnackbar(PlanActivity.this, "Choose Vehicle Model");
            return false;
        }else if (lyt_vehicle_select.getVisibility() == View.VISIBLE && vehicleVariantSelect.equalsIgnoreCase("")) {
            Util.showSnackbar(PlanActivity.this, "Choose Vehicle Variant");
            return false;
        }
        else if (TextUtils.isEmpty(asset_value.getText().toString()) && isLoanSecured) {
            Util.showSnackbar(PlanActivity.this, "enter Asset Value");
            return false;
        }else if (schemeType.equalsIgnoreCase("") && isSchemeType) {
            Util.showSnackbar(PlanActivity.this, "Choose Scheme Type");
            return false;
        }
        else if (TextUtils.isEmpty(txtfrequency.getText().toString())) {
            Util.showSnackbar(PlanActivity.this, "Choose Fequency");
            return false;
        }
        else if (TextUtils.isEmpty(tenure.getText().toString())) {
            Util.showSnackbar(PlanActivity.this, "enter Tenure");
            return false;
        } else if (TextUtils.isEmpty(interest_rate.getText().toString())) {
            Util.showSnackbar(PlanActivity.this, "enter Interest Rate");
            return false;
        } else if (TextUtils.isEmpty(emi_amount.getText().toString())) {
            Util.showSnackbar(PlanActivity.this, "enter Emi Amount");
            return false;
        }
        return true;
    }
    /**
     * Looks up every view and sets the locked start state: vehicle row hidden, OTP entry disabled,
     * and submit disabled and greyed until the OTP is verified.
     */
    private void initView() {

        repayment_mode = findViewById(R.id.repayment_mode);
        cash_select_payment_mode = findViewById(R.id.cash_select_payment_mode);
        asset_type = findViewById(R.id.asset_type);
        asset_comp_name_vehicle_select = findViewById(R.id.asset_comp_name_vehicle_select);
        asset_model_vehicle_select = findViewById(R.id.asset_model_vehicle_select);
        asset_varient_vehicle_select = findViewById(R.id.asset_varient_vehicle_select);
        scheme = findViewById(R.id.asset_scheme);
        txtfrequency = findViewById(R.id.frequency);
        loan_amount = findViewById(R.id.loan_amount);
        asset_value = findViewById(R.id.asset_value);
        tenure = findViewById(R.id.tenure);
        interest_rate = findViewById(R.id.interest_rate);
        emi_amount = findViewById(R.id.emi_amount);
        otp = findViewById(R.id.otp);
        lyt_cash_select_payment_mode = findViewById(R.id.lyt_cash_select_payment_mode);
        lyt_vehicle_select = findViewById(R.id.lyt_vehicle_select);
        ll_frequency = findViewById(R.id.ll_frequency);
        btn_cal_emi = findViewById(R.id.btn_cal_emi);
        btn_cal_otp = findViewById(R.id.btn_cal_otp);
        emiDate = findViewById(R.id.emiDate);
        lyt_asset_value = findViewById(R.id.lyt_asset_value);
        lyt_asset_scheme = findViewById(R.id.lyt_asset_scheme);
        // Hidden until a vehicle product is chosen, so check() does not require vehicle choices at
        // first.
        lyt_vehicle_select.setVisibility(View.GONE);

        img_resendOtp = findViewById(R.id.img_resendOtp);

        otp.setEnabled(false);
        // Submit stays disabled until OTP verification succeeds; the grey colour marks it as
        // inactive.
        findViewById(R.id.lyt_submit).setEnabled(false);
        findViewById(R.id.lyt_submit).setBackgroundColor(getResources().getColor(R.color.grey_40));


    }
}
