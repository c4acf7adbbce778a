/*
 * Runs the guarantor wizard in one activity, where displayFragment swaps the content area between
 * the user-detail, address and document fragments. The static Constants.leadindex records how far
 * the server has accepted this guarantor and picks the starting step in onCreate, while idx_state
 * tracks the step on screen. The Next button checks the current step's static fragment fields,
 * then calls UserDetailApi, AddressDetailApi or DocumentUploadApi. Each call sends the fields with
 * a bearer token, and only a reply with a true status raises leadindex and idx_state and shows the
 * next step. The final upload marks the guarantor complete and offers the way to the dashboard.
 */
package sytetro.infotech.akritiindia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crowdfire.cfalertdialog.CFAlertDialog;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.fragment.GuarantorSection.GuarantorAddressFragment;
import sytetro.infotech.akritiindia.fragment.GuarantorSection.GuarantorDocumentFragment;
import sytetro.infotech.akritiindia.fragment.GuarantorSection.GuarantorUserDetailFragment;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.NetworkHelper;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.AddPlanDetailSection.AddPlanDetailSectionResponse;
import sytetro.infotech.akritiindia.model.CoApplicantSection.AddressSection.SendCoApplicantAddress;
import sytetro.infotech.akritiindia.model.CoApplicantSection.CoApplicantUserDetail.ApplicantUserDetailResponse;
import sytetro.infotech.akritiindia.model.CoApplicantSection.CoApplicantUserDetail.CoApplicantUserRequest;
import sytetro.infotech.akritiindia.model.DocumentModel.SendCoAppDoc;
import sytetro.infotech.akritiindia.model.UserResponse.UserDetailResponse;
import sytetro.infotech.akritiindia.utils.GPSTracker;

/**
 * The guarantor counterpart of AddCoApplicantSanction: the same three steps and layout, with the
 * guarantor fragments and routes.
 */
public class AddGuarantorSaction extends AppCompatActivity {



    /**
     * Results of the reverse geocoding in getLikelyLocations; only the first entry is read.
     */
    List<Address> addresses;
      Geocoder geocoder;
    /**
     * Created in onCreate before getLikelyLocations, which reads the device position from it.
     */
    private GPSTracker gpsTracker;
    /**
     * Static, so it can be reached without an instance and refers to the Next label of the most
     * recently created instance; onCreate assigns it.
     */
    public static TextView  txtnext;
    /**
     * Steps in screen order, as displayFragment maps them: SHIPPING is the user-detail step,
     * PAYMENT the address step and CONFIRMATION the document step.
     */
    private enum State {
        SHIPPING,
        PAYMENT,
        CONFIRMATION,

    }

    /**
     * Step titles; refreshStepTitle greys all three and displayFragment turns the current one
     * black.
     */
    private TextView tv_shipping;
    private TextView tv_payment;
    private TextView tv_confirm;

    /**
     * Connectors between step icons, coloured primary once the step after them is reached.
     */
    private View line_first;
    private View line_second;

    private ImageView image_shipping;
    private ImageView image_payment;
    private ImageView image_confirm;

    /**
     * Index into array_state of the step on screen; the Next listener branches on it, and the API
     * callbacks set it together with Constants.leadindex.
     */
    private int idx_state = 0;


        /**
         * PAN shape of five letters, four digits and one letter, in either case; regex_matcher
         * needs the whole text to fit, so "ABCDE1234F" passes and "ABCDE1234FG" fails.
         */
        final String pan_pattern = "(([A-Za-z]{5})([0-9]{4})([a-zA-Z]))";
    /**
     * Latitude and longitude as text, set by getLikelyLocations when the tracker can give a
     * location.
     */
    public  String Lat, Lng;
    /**
     * Shows the first address line found for the current position.
     */
    TextView Location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the co-applicant wizard layout, so every view id bound below comes from that
        // layout.
        setContentView(R.layout.activity_add_co_applicant_sanction);

        // Must run before the SharedPreferencesManager getters that the API methods use for the
        // member and login IDs.
        SharedPreferencesManager.init(this);

        txtnext = findViewById(R.id.txtnext);


        Location = findViewById(R.id.tv_location);
        gpsTracker = new GPSTracker(this);

        // The location is read only when the tracker can supply it; otherwise the settings prompt
        // is shown and Location keeps its text.
        if (gpsTracker.canGetLocation()) {

            getLikelyLocations();

        } else {
            gpsTracker.showSettingsAlert();
        }


        // initComponent must bind the step views before displayFragment recolours them below.
        initToolbar();
        initComponent();

        // Resumes after the last step the server accepted: leadindex 1 opens the address step and
        // 2 the document step, with idx_state set to match so that Next checks that step. Any
        // other value, including 0, starts at user details.
        if (Constants.leadindex == 1) {
            idx_state = 1;
            displayFragment(State.PAYMENT);

        } else if (Constants.leadindex == 2) {
            idx_state = 2;
            displayFragment(State.CONFIRMATION);
        } else
            displayFragment(State.SHIPPING);

    }

    /**
     * The close icon is tinted grey, and tapping it finishes the activity without sending anything
     * from the current step.
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.grey_60), PorterDuff.Mode.SRC_ATOP);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Util.setSystemBarColor(this, android.R.color.white);
        Util.setSystemBarLight(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Binds the step indicator and wires the Next button that drives the wizard.
     */
    private void initComponent() {
        line_first = findViewById(R.id.line_first);

        line_second = findViewById(R.id.line_second);

        image_shipping = findViewById(R.id.image_shipping);
        image_payment = findViewById(R.id.image_payment);
        image_confirm = findViewById(R.id.image_confirm);


        tv_shipping = findViewById(R.id.tv_shipping);
        tv_payment = findViewById(R.id.tv_payment);
        tv_confirm = findViewById(R.id.tv_confirm);


        // Later steps start greyed out; displayFragment clears these filters as each step is
        // reached.
        image_payment.setColorFilter(getResources().getColor(R.color.grey_10), PorterDuff.Mode.SRC_ATOP);
        image_confirm.setColorFilter(getResources().getColor(R.color.grey_10), PorterDuff.Mode.SRC_ATOP);


        // At each step the fields are checked first, then the connection, and the step's API call
        // is sent only when leadindex equals the step. The call's success callback, not this
        // listener, moves the wizard on. When leadindex differs from the step, no call is made and
        // the listener advances locally, stopping at the last index.
        findViewById(R.id.lyt_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (idx_state == 0) {
                    if (check()) {
                        if (NetworkHelper.isConnected(AddGuarantorSaction.this)) {
                            if (Constants.leadindex == 0) {

                                // Copies the entered details into Constants before the call,
                                // replacing the values EnterAadharActivity stored there from the
                                // lookup.
                                Constants.appFirstName = GuarantorUserDetailFragment.firstname.getText().toString();
                                Constants.appLastName = GuarantorUserDetailFragment.lastname.getText().toString();
                                Constants.primaryMobileNo = GuarantorUserDetailFragment.phone.getText().toString();
                                Constants.secondaryMobileNo = GuarantorUserDetailFragment.alternate.getText().toString();
                                Constants.appDoB = GuarantorUserDetailFragment.dob.getText().toString();
                                Constants.maritalStatus = GuarantorUserDetailFragment.strmarital;
                                Constants.appGender = GuarantorUserDetailFragment.strgender;
                                Constants.pan = GuarantorUserDetailFragment.pan.getText().toString();
                                UserDetailApi();

                            } else if (idx_state == array_state.length - 1) {
                                return;
                            } else {
                                idx_state++;
                                displayFragment(array_state[idx_state]);
                            }
                        }
                        else {
                            Util.showSnackbar(AddGuarantorSaction.this, getApplicationContext().getString(R.string.no_internet_connection));
                        }
                    }

                } else if (idx_state == 1) {
                    // The address call goes out only when leadindex is 1, the value that
                    // UserDetailApi's success sets.
                    if (checkAddress()) {

                        if (NetworkHelper.isConnected(AddGuarantorSaction.this)) {
                            if (Constants.leadindex == 1) {
                                AddressDetailApi();
                            } else if (idx_state == array_state.length - 1) {
                                return;
                            } else {
                                idx_state++;
                                displayFragment(array_state[idx_state]);
                            }
                        }
                        else {
                            Util.showSnackbar(AddGuarantorSaction.this, getApplicationContext().getString(R.string.no_internet_connection));
                        }

                    }

                } else if (idx_state == 2) {
                    // Unlike the first two steps, the connection is checked before the document
                    // fields.
                    if (NetworkHelper.isConnected(AddGuarantorSaction.this)) {
                        if (Constants.leadindex == 2) {
                            // The upload happens only when leadindex is 2, which
                            // AddressDetailApi's success sets.
                            if (checkDocument()) {
                                DocumentUploadApi();
                            }
                        } else if (idx_state == array_state.length - 1) {
                            return;
                        } else {
                            idx_state++;
                            displayFragment(array_state[idx_state]);
                        }
                    }
                    else {
                        Util.showSnackbar(AddGuarantorSaction.this, getApplicationContext().getString(R.string.no_internet_connection));
                    }

                } else if (idx_state == array_state.length - 1) {
                    return;
                } else {
                    idx_state++;
                    displayFragment(array_state[idx_state]);
                }
            }
        });

    }
        /**
         * Requires, in this order, a document type, a front image and a back image as encoded
         * strings in GuarantorDocumentFragment; the first one missing is reported and false is
         * returned.
         */
        private boolean checkDocument() {
        if (TextUtils.isEmpty(GuarantorDocumentFragment.strdocument))
        {
            Util.showSnackbar(AddGuarantorSaction.this, "Select Document Type");
        }
        else if (TextUtils.isEmpty(GuarantorDocumentFragment.encodedString))
        {
            Util.showSnackbar(AddGuarantorSaction.this, "Select image Front Side");
        }
        else if (TextUtils.isEmpty(GuarantorDocumentFragment.encodedString1))
        {
            Util.showSnackbar(AddGuarantorSaction.this, "Select image Back Side");
        }
        else {
            return true;
        }


        return false;
    }


        /**
         * idx_state indexes this array, so its length of 3 makes 2 the last step index.
         */
        State[] array_state = new State[]{
            State.SHIPPING,
            State.PAYMENT,
            State.CONFIRMATION,
    };

        /**
         * The titles are reset first, so only the chosen step's title ends up black. Steps already
         * passed get primary-tinted icons and a coloured connector, and the chosen step's icon
         * loses its grey filter. Each call builds a new fragment that replaces whatever
         * frame_content held.
         */
        private void displayFragment(State state) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = null;
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        refreshStepTitle();

        if (state.name().equalsIgnoreCase(State.SHIPPING.name())) {
            fragment = new GuarantorUserDetailFragment();
            tv_shipping.setTextColor(getResources().getColor(R.color.black));
            image_shipping.clearColorFilter();

        } else if (state.name().equalsIgnoreCase(State.PAYMENT.name())) {

            // Whatever the value of leadindex, the same address fragment is built with the same
            // styling.
            if (Constants.leadindex == 0) {
                fragment = new GuarantorAddressFragment();
                line_first.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                image_shipping.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                image_payment.clearColorFilter();
                tv_payment.setTextColor(getResources().getColor(R.color.black));
            } else if (Constants.leadindex == 2) {
                fragment = new GuarantorAddressFragment();
                line_first.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                image_shipping.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                image_payment.clearColorFilter();
                tv_payment.setTextColor(getResources().getColor(R.color.black));
            } else {
                fragment = new GuarantorAddressFragment();
                line_first.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                image_shipping.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                image_payment.clearColorFilter();
                tv_payment.setTextColor(getResources().getColor(R.color.black));
            }
        } else if (state.name().equalsIgnoreCase(State.CONFIRMATION.name())) {
            fragment = new GuarantorDocumentFragment();
            line_second.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            image_payment.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            image_confirm.clearColorFilter();
            tv_confirm.setTextColor(getResources().getColor(R.color.black));
        }

        // Only a state that matches none of the three leaves fragment null, and the transaction is
        // then never committed.
        if (fragment == null) return;

        fragmentTransaction.replace(R.id.frame_content, fragment);
        fragmentTransaction.commit();
    }

    private void refreshStepTitle() {
        tv_shipping.setTextColor(getResources().getColor(R.color.grey_20));
        tv_payment.setTextColor(getResources().getColor(R.color.grey_20));
        tv_confirm.setTextColor(getResources().getColor(R.color.grey_20));
    }

        /**
         * Checks first name, last name, birth date and marital status in that order and reports
         * the first empty one; phone numbers are not checked. PAN is optional: an empty field
         * passes, otherwise it must fit pan_pattern, so "abcde1234f" passes and "ABCD1234F" is
         * reported as invalid.
         */
        public boolean check()
    {
        if (TextUtils.isEmpty(GuarantorUserDetailFragment.firstname.getText()))
        {
            Util.showSnackbar(AddGuarantorSaction.this, "enter First name");
        }
        else if (TextUtils.isEmpty(GuarantorUserDetailFragment.lastname.getText()))
        {
            Util.showSnackbar(AddGuarantorSaction.this, "enter Last name");
        }
        else if (TextUtils.isEmpty(GuarantorUserDetailFragment.dob.getText())) {
            Util.showSnackbar(AddGuarantorSaction.this, "Choose Date of birth");
        }
        else if (GuarantorUserDetailFragment.strmarital.equalsIgnoreCase("")) {
            Util.showSnackbar(AddGuarantorSaction.this, "Choose Marital status");
        }
        else if (GuarantorUserDetailFragment.pan.getText().length()==0 || regex_matcher(Pattern.compile(pan_pattern), GuarantorUserDetailFragment.pan.getText().toString())) {
            return true;

        }
        else {
            Util.showSnackbar(AddGuarantorSaction.this,"Invalid PAN number");
        }

        return false;
    }
    /**
     * matches() needs the whole text to fit the pattern, not just a part of it.
     */
    private boolean regex_matcher(Pattern pattern, String text) {
        Matcher matcher = pattern.matcher(text); // instance of Matcher

        if (matcher.matches() && matcher.group(0) != null) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Sends the guarantor's personal details; the user ID is the fixed "001", as in
     * AddressDetailApi.
     */
    public void UserDetailApi() {

        // Loader that cannot be cancelled; it is dismissed at the end of either callback.
        AlertDialog loadingBar = new SpotsDialog(AddGuarantorSaction.this, R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();

        CoApplicantUserRequest coApplicantUserRequest =new CoApplicantUserRequest();
        coApplicantUserRequest.setUserID("001");

        // Uses the applicant IDs held in Constants and falls back to the stored member and login
        // IDs when those are empty; the other two API methods make the same choice.
        if (!Constants.ApplicantMemberId.isEmpty()){
            coApplicantUserRequest.setMemberID(Constants.ApplicantMemberId);
        }else {
            coApplicantUserRequest.setMemberID(SharedPreferencesManager.getMemberId());
        }

        if (!Constants.ApplicantLoginId.isEmpty()){
            coApplicantUserRequest.setLoginID(Constants.ApplicantLoginId);
        }else {
            coApplicantUserRequest.setLoginID(SharedPreferencesManager.getLoginID());
        }
        coApplicantUserRequest.setFirstname(GuarantorUserDetailFragment.firstname.getText().toString());
        coApplicantUserRequest.setLastName(GuarantorUserDetailFragment.lastname.getText().toString());

        // Both branches send the field's text; an empty field goes as "".
        if (GuarantorUserDetailFragment.phone.getText().toString().equalsIgnoreCase("")){
            coApplicantUserRequest.setMobileNo("");
        }

        else {
            coApplicantUserRequest.setMobileNo(GuarantorUserDetailFragment.phone.getText().toString());
        }

        if (GuarantorUserDetailFragment.alternate.getText().toString().equalsIgnoreCase("")){
            coApplicantUserRequest.setAlternateMobileNo("");
        }

        else{
            coApplicantUserRequest.setAlternateMobileNo(GuarantorUserDetailFragment.alternate.getText().toString());

        }

        coApplicantUserRequest.setGender(GuarantorUserDetailFragment.strgender);
        coApplicantUserRequest.setBirthDate(GuarantorUserDetailFragment.dob.getText().toString());
        coApplicantUserRequest.setMaritalStatus(GuarantorUserDetailFragment.strmarital);
        // The Aadhaar number is sent as typed; check() does not look at it.
        coApplicantUserRequest.setAadhaarNo(GuarantorUserDetailFragment.aadharno.getText().toString());

        if (GuarantorUserDetailFragment.pan.getText().toString().equalsIgnoreCase("")){
            coApplicantUserRequest.setPanNo("");
        }

        else {
            coApplicantUserRequest.setPanNo(GuarantorUserDetailFragment.pan.getText().toString());
        }

        // Enqueued, so the callbacks run later on the main thread; the token goes as "bearer "
        // followed by the stored user's token.
        Network.getInstance().getApiServices().GuarantorUserLeadReport(Constants.Content_Type,"bearer "+ SharedPrefManager.getInstance(AddGuarantorSaction.this).getUser().getToken(),coApplicantUserRequest)
                .enqueue(new Callback<ApplicantUserDetailResponse>() {
                    @Override
                    public void onResponse(Call<ApplicantUserDetailResponse> call, Response<ApplicantUserDetailResponse> response) {
                        // When the server answers with a false status, only the loader closes, so
                        // the user stays on this step.
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {
                                Util.showSnackbar(AddGuarantorSaction.this, response.body().getMessage());
                                // leadindex and idx_state move together, so both the Next listener
                                // and onCreate on a later visit treat user details as done.
                                Constants.leadindex = 1;
                                idx_state = 1;
                                displayFragment(State.PAYMENT);

                            }

                        } else {

                            System.out.println("erorr" + response.errorBody().toString());
                            Util.showSnackbar(AddGuarantorSaction.this, Util.errorMessage(response.errorBody()));
                        }
                        loadingBar.dismiss();
                    }


                    @Override
                    public void onFailure(Call<ApplicantUserDetailResponse> call, Throwable t) {

                        t.printStackTrace();
                        System.out.println(t.getMessage() + t.getLocalizedMessage());
                        // A failure, such as a timeout, shows the exception's message and leaves
                        // the step unchanged.
                        Util.showSnackbar(AddGuarantorSaction.this, t.getMessage());
                        loadingBar.dismiss();
                    }
                });
    }


        public boolean checkAddress()
    {
        if (TextUtils.isEmpty(GuarantorAddressFragment.addressline1.getText()))
        {
            Util.showSnackbar(AddGuarantorSaction.this, "enter Address Line 1");
        }
        else if (TextUtils.isEmpty(GuarantorAddressFragment.addressline2.getText()))
        {
            Util.showSnackbar(AddGuarantorSaction.this, "enter Address Line 2");
        }
        else if (TextUtils.isEmpty(GuarantorAddressFragment.pincode.getText()))
        {
            Util.showSnackbar(AddGuarantorSaction.this, "enter Pincode");
        }
        else if (GuarantorAddressFragment.pincode.getText().length() == 6) {
            return true;
        } else {

            Util.showSnackbar(AddGuarantorSaction.this, "enter valid Pincode");
        }

        return false;
    }

    public void AddressDetailApi() {
        AlertDialog loadingBar = new SpotsDialog(AddGuarantorSaction.this, R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();

        SendCoApplicantAddress sendCoApplicantAddress= new SendCoApplicantAddress();
        sendCoApplicantAddress.setUserID("001");

        if (!Constants.ApplicantMemberId.isEmpty()){
            sendCoApplicantAddress.setMemberID(Constants.ApplicantMemberId);
        }else {
            sendCoApplicantAddress.setMemberID(SharedPreferencesManager.getMemberId());
        }

        if (!Constants.ApplicantLoginId.isEmpty()){
            sendCoApplicantAddress.setLoginID(Constants.ApplicantLoginId);
        }else {
            sendCoApplicantAddress.setLoginID(SharedPreferencesManager.getLoginID());
        }

        // Area, zone, city and state are sent as typed; checkAddress does not look at them.
        sendCoApplicantAddress.setPermanentArea(GuarantorAddressFragment.area.getText().toString());
        sendCoApplicantAddress.setPermanentZone(GuarantorAddressFragment.Zone.getText().toString());
        sendCoApplicantAddress.setPermanentPincode(GuarantorAddressFragment.pincode.getText().toString());
        sendCoApplicantAddress.setPermanentCity(GuarantorAddressFragment.city.getText().toString());
        sendCoApplicantAddress.setPermanentState(GuarantorAddressFragment.state.getText().toString());
        sendCoApplicantAddress.setPermanentLandmark(GuarantorAddressFragment.addressline1.getText().toString()+ " " +GuarantorAddressFragment.addressline2.getText().toString()+" "+GuarantorAddressFragment.landmark.getText().toString());



        Network.getInstance().getApiServices().AddGuarantorAddress(Constants.Content_Type,"bearer "+ SharedPrefManager.getInstance(AddGuarantorSaction.this).getUser().getToken(),sendCoApplicantAddress)
               .enqueue(new Callback<UserDetailResponse>() {
                    @Override
                    public void onResponse(Call<UserDetailResponse> call, Response<UserDetailResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {
                                Util.showSnackbar(AddGuarantorSaction.this, response.body().getMessage());
                                // Marks the address as accepted and moves to the document step.
                                Constants.leadindex = 2;
                                idx_state = 2;
                                displayFragment(State.CONFIRMATION);


                            }

                        } else {

                            System.out.println("erorr" + response.errorBody().toString());
                            Util.showSnackbar(AddGuarantorSaction.this, Util.errorMessage(response.errorBody()));
                        }
                        loadingBar.dismiss();
                    }


                    @Override
                    public void onFailure(Call<UserDetailResponse> call, Throwable t) {

                        t.printStackTrace();
                        System.out.println(t.getMessage() + t.getLocalizedMessage());
                        Util.showSnackbar(AddGuarantorSaction.this, t.getMessage());
                        loadingBar.dismiss();
                    }
                });

    }

    /**
     * Sends both sides of the chosen document as encoded image strings, which checkDocument has
     * already required.
     */
    public void DocumentUploadApi() {

        AlertDialog loadingBar = new SpotsDialog(AddGuarantorSaction.this, R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();

        SendCoAppDoc sendCoAppDoc= new SendCoAppDoc();


        if (!Constants.ApplicantMemberId.isEmpty()){
            sendCoAppDoc.setMemberID(Constants.ApplicantMemberId);
        }else {
            sendCoAppDoc.setMemberID(SharedPreferencesManager.getMemberId());
        }

        if (!Constants.ApplicantLoginId.isEmpty()){
            sendCoAppDoc.setLoginID(Constants.ApplicantLoginId);
        }else {
            sendCoAppDoc.setLoginID(SharedPreferencesManager.getLoginID());
        }

        // The type and both images are read from the fragment's static fields at send time.
        sendCoAppDoc.setDocumentType(GuarantorDocumentFragment.strdocument);
        sendCoAppDoc.setDocumentImg(GuarantorDocumentFragment.encodedString);
        // The back side is labelled with the front's type plus "back", so type "X" is sent as
        // "Xback".
        sendCoAppDoc.setDocumentType2(GuarantorDocumentFragment.strdocument+"back");
        sendCoAppDoc.setDocumentImg2(GuarantorDocumentFragment.encodedString1);
        sendCoAppDoc.setEntryUser("001");

        System.out.println("check"+sendCoAppDoc);
        Network.getInstance().getApiServices().GuarantorDocumentUpload(Constants.Content_Type,"bearer "+ SharedPrefManager.getInstance(AddGuarantorSaction.this).getUser().getToken(),sendCoAppDoc)
               .enqueue(new Callback<AddPlanDetailSectionResponse>() {
                    @Override
                    public void onResponse(Call<AddPlanDetailSectionResponse> call, Response<AddPlanDetailSectionResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {
                                // Records in preferences that the guarantor part is finished,
                                // before the confirmation is shown.
                                SharedPreferencesManager.setGuarentorComplete(true);
                                Util.showSnackbar(AddGuarantorSaction.this, response.body().getMessage());
                                // Step 3 lies past the last wizard index; from here the dialog is
                                // the only way on.
                                Constants.leadindex = 3;
                                idx_state = 3;

                                // The dialog cannot be cancelled, so Done is its only exit: it
                                // opens the dashboard and finishes this activity.
                                CFAlertDialog.Builder builder = new CFAlertDialog.Builder(AddGuarantorSaction.this)
                                        .setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION)
                                        .setTitle("Thanks for Registration")
                                        .setCancelable(false)
                                        .setMessage(response.body().getMessage())
                                        .addButton("Done", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                                                (dialog, which) -> {
                                                    startActivity(new Intent(getApplicationContext(), DashboardActivity.class));
                                                    finish();
                                                    dialog.dismiss();
                                                });

                                builder.show();

                            }

                        } else {

                            System.out.println("erorr" + response.errorBody().toString());
                            // The error body is turned into snackbar text by Util.errorMessage, as
                            // in the other two calls.
                            Util.showSnackbar(AddGuarantorSaction.this, Util.errorMessage(response.errorBody()));
                        }
                        loadingBar.dismiss();
                    }


                    @Override
                    public void onFailure(Call<AddPlanDetailSectionResponse> call, Throwable t) {

                        t.printStackTrace();
                        System.out.println(t.getMessage() + t.getLocalizedMessage());
                        Util.showSnackbar(AddGuarantorSaction.this, t.getMessage());
                        loadingBar.dismiss();
                    }
                });

    }


        /**
         * Reads the latitude and longitude from the tracker, then asks the Geocoder for at most
         * one address at that point and shows its first line. When the lookup throws IOException,
         * only the stack trace is printed and Location keeps its text.
         */
        private void getLikelyLocations() {

        Lat = String.valueOf(gpsTracker.getLocation().getLatitude());
        Lng = String.valueOf(gpsTracker.getLocation().getLongitude());
        geocoder = new Geocoder(this, Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(gpsTracker.getLocation().getLatitude(),
                    gpsTracker.getLocation().getLongitude(),
                    1);
            // A null or empty result leaves Location unchanged.
            if (addresses != null && !addresses.isEmpty()) {
                String address = addresses.get(0).getAddressLine(0);

                Location.setText(address);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
