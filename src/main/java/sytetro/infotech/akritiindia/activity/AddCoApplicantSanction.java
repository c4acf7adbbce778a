/*
 * Runs a three-step form that collects a co-applicant's personal details, address and identity
 * documents, hosting one fragment per step in a single frame. The Next button reads the current
 * fragment's static fields directly, validates them, checks connectivity and, when
 * Constants.leadindex equals the step, sends the data to the server with the stored bearer token.
 * Each accepted response raises both Constants.leadindex and idx_state and shows the next
 * fragment. onCreate reads leadindex, so a new instance opens at the step after the last one the
 * server accepted. At startup the device position is also reverse-geocoded into a location label.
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
import sytetro.infotech.akritiindia.fragment.CoApplicantSection.CoApplicantAddressFragment;
import sytetro.infotech.akritiindia.fragment.CoApplicantSection.CoApplicantDocumentFragment;
import sytetro.infotech.akritiindia.fragment.CoApplicantSection.CoApplicantUserDetailFragment;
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

public class AddCoApplicantSanction extends AppCompatActivity {



    /**
     * Filled by getLikelyLocations with at most one result, because the lookup asks for a maximum
     * of one address.
     */
    List<Address> addresses;
      Geocoder geocoder;
    private GPSTracker gpsTracker;
    /**
     * Public and static, so it always refers to the view of the most recently created instance of
     * this activity.
     */
    public static TextView  txtnext;
    // Constants
    private enum State {
        SHIPPING,
        PAYMENT,
        CONFIRMATION,

    }

    // Widgets
    private TextView tv_shipping;
    private TextView tv_payment;
    private TextView tv_confirm;

    private View line_first;
    private View line_second;

    private ImageView image_shipping;
    private ImageView image_payment;
    private ImageView image_confirm;

    // Variables
    private int idx_state = 0;


    /**
     * Five letters, four digits and one letter, in either case. Because regex_matcher uses
     * matches(), the whole input must fit: "ABCDE1234F" and "abcde1234f" pass, while "ABCDE1234"
     * and "ABCDE1234FG" fail.
     */
    final String pan_pattern = "(([A-Za-z]{5})([0-9]{4})([a-zA-Z]))";
    /**
     * String forms of the coordinates, set together in getLikelyLocations.
     */
    public  String Lat, Lng;
    TextView Location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_co_applicant_sanction);

        // Must run before any step's API call, because those calls fall back to
        // SharedPreferencesManager for the member and login IDs.
        SharedPreferencesManager.init(this);

        txtnext = findViewById(R.id.txtnext);


        Location = findViewById(R.id.tv_location);
        gpsTracker = new GPSTracker(this);

        // When a location can be read, the address label is filled at once. Otherwise the
        // tracker's settings prompt is shown and the label keeps its layout text.
        if (gpsTracker.canGetLocation()) {

            getLikelyLocations();

        } else {
            gpsTracker.showSettingsAlert();
        }


        initToolbar();
        // initComponent must run before displayFragment, because displayFragment recolours the
        // step widgets that initComponent looks up.
        initComponent();

        // Resumes from the shared progress value: 1 opens the address step and 2 opens the
        // documents step. Every other value, including 0 and the 3 set after a finished upload,
        // opens the personal-details step.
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
     * Shows a grey-tinted close icon with no title. Tapping it finishes the activity without
     * sending anything, though earlier steps may already be stored on the server.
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
     * Binds the step indicator (titles, icons and connecting lines) and greys out the icons of the
     * two later steps. displayFragment later recolours each icon as its step becomes active.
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


        image_payment.setColorFilter(getResources().getColor(R.color.grey_10), PorterDuff.Mode.SRC_ATOP);
        image_confirm.setColorFilter(getResources().getColor(R.color.grey_10), PorterDuff.Mode.SRC_ATOP);


        // For each step the handler validates the fragment's fields, then checks connectivity,
        // then calls the server only if leadindex matches the step. For example, with idx_state 0
        // and leadindex 0 a valid form triggers UserDetailApi. If leadindex differs from the step,
        // the next fragment is shown locally with no request. The server callbacks, not this
        // handler, advance the step after a request.
        findViewById(R.id.lyt_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (idx_state == 0) {
                    if (check()) {
                        if (NetworkHelper.isConnected(AddCoApplicantSanction.this)) {
                            if (Constants.leadindex == 0) {

                                // The entered values are copied into Constants before the request
                                // is sent, so they are stored there whether or not the server
                                // accepts them.
                                Constants.appFirstName = CoApplicantUserDetailFragment.firstname.getText().toString();
                                Constants.appLastName = CoApplicantUserDetailFragment.lastname.getText().toString();
                                Constants.primaryMobileNo = CoApplicantUserDetailFragment.phone.getText().toString();
                                Constants.secondaryMobileNo = CoApplicantUserDetailFragment.alternate.getText().toString();
                                Constants.appDoB = CoApplicantUserDetailFragment.dob.getText().toString();
                                Constants.maritalStatus = CoApplicantUserDetailFragment.strmarital;
                                Constants.appGender = CoApplicantUserDetailFragment.strgender;
                                Constants.pan = CoApplicantUserDetailFragment.pan.getText().toString();
                                UserDetailApi();

                            } else if (idx_state == array_state.length - 1) {
                                return;
                            } else {
                                // Local advance, used when this step's data was already accepted
                                // and leadindex has moved past it.
                                idx_state++;
                                displayFragment(array_state[idx_state]);
                            }
                        }
                        else {
                            Util.showSnackbar(AddCoApplicantSanction.this, getApplicationContext().getString(R.string.no_internet_connection));
                        }
                    }

                } else if (idx_state == 1) {
                    // The address step validates first and then checks the network, the same order
                    // as the details step.
                    if (checkAddress()) {

                        if (NetworkHelper.isConnected(AddCoApplicantSanction.this)) {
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
                            Util.showSnackbar(AddCoApplicantSanction.this, getApplicationContext().getString(R.string.no_internet_connection));
                        }

                    }

                } else if (idx_state == 2) {
                    // Unlike the first two steps, connectivity is checked before validation here,
                    // and documents are validated only when an upload is actually due.
                    if (NetworkHelper.isConnected(AddCoApplicantSanction.this)) {
                        if (Constants.leadindex == 2) {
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
                        Util.showSnackbar(AddCoApplicantSanction.this, getApplicationContext().getString(R.string.no_internet_connection));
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
     * Checks in a fixed order and reports only the first gap: document type, then front image,
     * then back image. Returns true only when all three are non-empty.
     */
    private boolean checkDocument() {
        if (TextUtils.isEmpty(CoApplicantDocumentFragment.strdocument))
        {
            Util.showSnackbar(AddCoApplicantSanction.this, "Select Document Type");
        }
        else if (TextUtils.isEmpty(CoApplicantDocumentFragment.encodedString))
        {
            Util.showSnackbar(AddCoApplicantSanction.this, "Select image Front Side");
        }
        else if (TextUtils.isEmpty(CoApplicantDocumentFragment.encodedString1))
        {
            Util.showSnackbar(AddCoApplicantSanction.this, "Select image Back Side");
        }
        else {
            return true;
        }


        return false;
    }


    /**
     * Step order used by the Next handler. The position of each label equals the idx_state value
     * for that step.
     */
    State[] array_state = new State[]{
            State.SHIPPING,
            State.PAYMENT,
            State.CONFIRMATION,
    };

    /**
     * Resets all step titles to grey, then highlights the target step and marks the previous
     * step's icon and connecting line in the primary colour. Each call replaces the frame with a
     * new fragment instance, so the fragment's widgets are created again. Icon and line colours
     * are never reset, so opening the documents step directly colours line_second and the address
     * icon but leaves the first line in its layout colour.
     */
    private void displayFragment(State state) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = null;
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        refreshStepTitle();

        // Names are compared ignoring case, but because they come from enum constants a match
        // means the same constant.
        if (state.name().equalsIgnoreCase(State.SHIPPING.name())) {
            fragment = new CoApplicantUserDetailFragment();
            tv_shipping.setTextColor(getResources().getColor(R.color.black));
            image_shipping.clearColorFilter();

        } else if (state.name().equalsIgnoreCase(State.PAYMENT.name())) {

            // All three leadindex branches create the same fragment and apply identical styling.
            if (Constants.leadindex == 0) {
                fragment = new CoApplicantAddressFragment();
                line_first.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                image_shipping.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                image_payment.clearColorFilter();
                tv_payment.setTextColor(getResources().getColor(R.color.black));
            } else if (Constants.leadindex == 2) {
                fragment = new CoApplicantAddressFragment();
                line_first.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                image_shipping.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                image_payment.clearColorFilter();
                tv_payment.setTextColor(getResources().getColor(R.color.black));
            } else {
                fragment = new CoApplicantAddressFragment();
                line_first.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                image_shipping.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                image_payment.clearColorFilter();
                tv_payment.setTextColor(getResources().getColor(R.color.black));
            }
        } else if (state.name().equalsIgnoreCase(State.CONFIRMATION.name())) {
            fragment = new CoApplicantDocumentFragment();
            line_second.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            image_payment.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            image_confirm.clearColorFilter();
            tv_confirm.setTextColor(getResources().getColor(R.color.black));
        }

        // Only reached if a state has no matching branch. With the current three constants, every
        // state gets a fragment.
        if (fragment == null) return;

        // set fragment layout
        fragmentTransaction.replace(R.id.frame_content, fragment);
        // commit() schedules the replacement rather than running it at once. The new fragment's
        // views, which the static fields read by the checks point to, exist only after the
        // transaction has run.
        fragmentTransaction.commit();
    }

    /**
     * Resets step titles only. Icon tints and line colours keep whatever displayFragment last
     * applied.
     */
    private void refreshStepTitle() {
        tv_shipping.setTextColor(getResources().getColor(R.color.grey_20));
        tv_payment.setTextColor(getResources().getColor(R.color.grey_20));
        tv_confirm.setTextColor(getResources().getColor(R.color.grey_20));
    }

    /**
     * Validates the details step in order: first name, last name, date of birth, marital status,
     * then PAN, and reports only the first failure. PAN is optional: an empty field passes, and
     * any other value must match pan_pattern. strmarital must not be null, since equalsIgnoreCase
     * is called on it. Phone numbers, gender and Aadhaar are not checked here.
     */
    public boolean check()
    {
        if (TextUtils.isEmpty(CoApplicantUserDetailFragment.firstname.getText()))
        {
            Util.showSnackbar(AddCoApplicantSanction.this, "enter First name");
        }
        else if (TextUtils.isEmpty(CoApplicantUserDetailFragment.lastname.getText()))
        {
            Util.showSnackbar(AddCoApplicantSanction.this, "enter Last name");
        }
        else if (TextUtils.isEmpty(CoApplicantUserDetailFragment.dob.getText())) {
            Util.showSnackbar(AddCoApplicantSanction.this, "Choose Date of birth");
        }
        else if (CoApplicantUserDetailFragment.strmarital.equalsIgnoreCase("")) {
            Util.showSnackbar(AddCoApplicantSanction.this, "Choose Marital status");
        }
        else if (CoApplicantUserDetailFragment.pan.getText().length()==0 || regex_matcher(Pattern.compile(pan_pattern), CoApplicantUserDetailFragment.pan.getText().toString())) {
            return true;

        }
        else {
            Util.showSnackbar(AddCoApplicantSanction.this,"Invalid PAN number");
        }

        return false;
    }
    /**
     * Returns true only when the entire text matches the pattern. A matching prefix with extra
     * characters, such as "ABCDE1234F1", gives false.
     */
    private boolean regex_matcher(Pattern pattern, String text) {
        Matcher matcher = pattern.matcher(text); // instance of Matcher

        // the whole string must match the pattern.
        if (matcher.matches() && matcher.group(0) != null) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Builds the details request from the fragment's current fields and posts it with the stored
     * bearer token. The member and login IDs come from Constants when non-empty, else from
     * SharedPreferencesManager. A non-cancelable spinner blocks the screen until a callback
     * dismisses it.
     */
    public void UserDetailApi() {

        AlertDialog loadingBar = new SpotsDialog(AddCoApplicantSanction.this, R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();

        CoApplicantUserRequest coApplicantUserRequest =new CoApplicantUserRequest();
        coApplicantUserRequest.setUserID("001");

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
        coApplicantUserRequest.setFirstname(CoApplicantUserDetailFragment.firstname.getText().toString());
        coApplicantUserRequest.setLastName(CoApplicantUserDetailFragment.lastname.getText().toString());

        if (CoApplicantUserDetailFragment.phone.getText().toString().equalsIgnoreCase("")){
            coApplicantUserRequest.setMobileNo("");
        }

        else {
            coApplicantUserRequest.setMobileNo(CoApplicantUserDetailFragment.phone.getText().toString());
        }

        if (CoApplicantUserDetailFragment.alternate.getText().toString().equalsIgnoreCase("")){
            coApplicantUserRequest.setAlternateMobileNo("");
        }

        else{
            coApplicantUserRequest.setAlternateMobileNo(CoApplicantUserDetailFragment.alternate.getText().toString());

        }

        coApplicantUserRequest.setGender(CoApplicantUserDetailFragment.strgender);
        coApplicantUserRequest.setBirthDate(CoApplicantUserDetailFragment.dob.getText().toString());
        coApplicantUserRequest.setMaritalStatus(CoApplicantUserDetailFragment.strmarital);
        coApplicantUserRequest.setAadhaarNo(CoApplicantUserDetailFragment.aadharno.getText().toString());

        if (CoApplicantUserDetailFragment.pan.getText().toString().equalsIgnoreCase("")){
            coApplicantUserRequest.setPanNo("");
        }

        else {
            coApplicantUserRequest.setPanNo(CoApplicantUserDetailFragment.pan.getText().toString());
        }

        // The token is sent with a lowercase "bearer " prefix in the authorization argument, next
        // to the content type from Constants.
        Network.getInstance().getApiServices().CoApplicantUserLeadReport(Constants.Content_Type,"bearer "+ SharedPrefManager.getInstance(AddCoApplicantSanction.this).getUser().getToken(),coApplicantUserRequest)
                .enqueue(new Callback<ApplicantUserDetailResponse>() {
                    @Override
                    public void onResponse(Call<ApplicantUserDetailResponse> call, Response<ApplicantUserDetailResponse> response) {
                        // A successful HTTP response whose status flag is false shows nothing and
                        // leaves the user on the same step. Only the spinner is dismissed.
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {
                                Util.showSnackbar(AddCoApplicantSanction.this, response.body().getMessage());
                                // Recording progress in the shared Constants lets the Next handler
                                // and a later onCreate treat this step as done and move on to the
                                // address step.
                                Constants.leadindex = 1;
                                idx_state = 1;
                                displayFragment(State.PAYMENT);

                            }

                        } else {

                            System.out.println("erorr" + response.errorBody().toString());
                            Util.showSnackbar(AddCoApplicantSanction.this, Util.errorMessage(response.errorBody()));
                        }
                        // Dismissed after both the success and error branches, so the spinner
                        // closes whatever the HTTP status.
                        loadingBar.dismiss();
                    }


                    @Override
                    public void onFailure(Call<ApplicantUserDetailResponse> call, Throwable t) {

                        t.printStackTrace();
                        System.out.println(t.getMessage() + t.getLocalizedMessage());
                        Util.showSnackbar(AddCoApplicantSanction.this, t.getMessage());
                        // Network failures show the throwable's message and keep the user on this
                        // step so they can retry.
                        loadingBar.dismiss();
                    }
                });
    }


        public boolean checkAddress()
    {
        if (TextUtils.isEmpty(CoApplicantAddressFragment.addressline1.getText()))
        {
            Util.showSnackbar(AddCoApplicantSanction.this, "enter Address Line 1");
        }
        else if (TextUtils.isEmpty(CoApplicantAddressFragment.addressline2.getText()))
        {
            Util.showSnackbar(AddCoApplicantSanction.this, "enter Address Line 2");
        }
        else if (TextUtils.isEmpty(CoApplicantAddressFragment.pincode.getText()))
        {
            Util.showSnackbar(AddCoApplicantSanction.this, "enter Pincode");
        }
        else if (CoApplicantAddressFragment.pincode.getText().length() == 6) {
            return true;
        } else {

            Util.showSnackbar(AddCoApplicantSanction.this, "enter valid Pincode");
        }

        return false;
    }

    /**
     * Sends the address step with the same ID fallback and token handling as UserDetailApi. On
     * acceptance it moves both progress counters to the documents step.
     */
    public void AddressDetailApi() {
        AlertDialog loadingBar = new SpotsDialog(AddCoApplicantSanction.this, R.style.Custom);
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

        sendCoApplicantAddress.setPermanentArea(CoApplicantAddressFragment.area.getText().toString());
        sendCoApplicantAddress.setPermanentZone(CoApplicantAddressFragment.Zone.getText().toString());
        sendCoApplicantAddress.setPermanentPincode(CoApplicantAddressFragment.pincode.getText().toString());
        sendCoApplicantAddress.setPermanentCity(CoApplicantAddressFragment.city.getText().toString());
        sendCoApplicantAddress.setPermanentState(CoApplicantAddressFragment.state.getText().toString());
        sendCoApplicantAddress.setPermanentLandmark(CoApplicantAddressFragment.addressline1.getText().toString()+ " " +CoApplicantAddressFragment.addressline2.getText().toString()+" "+CoApplicantAddressFragment.landmark.getText().toString());



        Network.getInstance().getApiServices().AddCoApplicantAddress(Constants.Content_Type,"bearer "+ SharedPrefManager.getInstance(AddCoApplicantSanction.this).getUser().getToken(),sendCoApplicantAddress)
               .enqueue(new Callback<UserDetailResponse>() {
                    @Override
                    public void onResponse(Call<UserDetailResponse> call, Response<UserDetailResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {
                                Util.showSnackbar(AddCoApplicantSanction.this, response.body().getMessage());
                                // Progress value 2 makes a new instance of this activity open
                                // directly at the documents step.
                                Constants.leadindex = 2;
                                idx_state = 2;
                                displayFragment(State.CONFIRMATION);


                            }

                        } else {

                            System.out.println("erorr" + response.errorBody().toString());
                            Util.showSnackbar(AddCoApplicantSanction.this, Util.errorMessage(response.errorBody()));
                        }
                        loadingBar.dismiss();
                    }


                    @Override
                    public void onFailure(Call<UserDetailResponse> call, Throwable t) {

                        t.printStackTrace();
                        System.out.println(t.getMessage() + t.getLocalizedMessage());
                        Util.showSnackbar(AddCoApplicantSanction.this, t.getMessage());
                        loadingBar.dismiss();
                    }
                });

    }

    /**
     * Uploads the front and back images as two typed documents, reusing the chosen type for both.
     * The back entry's type is the front type plus "back": a type "PAN" yields "PANback". The
     * images are the fragment's encoded strings, taken unchanged.
     */
    public void DocumentUploadApi() {

        AlertDialog loadingBar = new SpotsDialog(AddCoApplicantSanction.this, R.style.Custom);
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

        sendCoAppDoc.setDocumentType(CoApplicantDocumentFragment.strdocument);
        sendCoAppDoc.setDocumentImg(CoApplicantDocumentFragment.encodedString);
        sendCoAppDoc.setDocumentType2(CoApplicantDocumentFragment.strdocument+"back");
        sendCoAppDoc.setDocumentImg2(CoApplicantDocumentFragment.encodedString1);
        sendCoAppDoc.setEntryUser("001");

        // Prints the whole request object, including the encoded images if its toString includes
        // them.
        System.out.println("check"+sendCoAppDoc);
        Network.getInstance().getApiServices().CoAppDocumentDocumentUpload(Constants.Content_Type,"bearer "+ SharedPrefManager.getInstance(AddCoApplicantSanction.this).getUser().getToken(),sendCoAppDoc)
               .enqueue(new Callback<AddPlanDetailSectionResponse>() {
                    @Override
                    public void onResponse(Call<AddPlanDetailSectionResponse> call, Response<AddPlanDetailSectionResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {
                                // The completion flag is stored before the dialog opens, so it
                                // stays set whichever button the user then picks.
                                SharedPreferencesManager.setCoApplicantCompletwe(true);
                                Util.showSnackbar(AddCoApplicantSanction.this, response.body().getMessage());
                                Constants.leadindex = 3;
                                // Values of 3 leave the step range. A later onCreate falls back to
                                // the first step.
                                idx_state = 3;

                                // The dialog cannot be dismissed without a choice. Both buttons
                                // finish this activity, one opening EnterAadharActivity for a
                                // guarantor and the other opening DashboardActivity.
                                CFAlertDialog.Builder builder = new CFAlertDialog.Builder(AddCoApplicantSanction.this)
                                        .setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION)
                                        .setTitle("Thanks for Registration")
                                        .setCancelable(false)
                                        .setMessage(response.body().getMessage())
                                        .addButton("Add Guarantor", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                                                (dialog, which) -> {
                                                    startActivity(new Intent(AddCoApplicantSanction.this, EnterAadharActivity.class));
                                                    // The guarantor mode is set in the same click
                                                    // handler that requests EnterAadharActivity.
                                                    Constants.UserFillDetailType="Add_Guarantor";
                                                    finish();
                                                    dialog.dismiss();
                                                })
                                        .addButton("skip", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                                                (dialog, which) -> {
                                                    Intent i = new Intent(getApplicationContext(), DashboardActivity.class);
                                                    startActivity(i);
                                                    finish();
                                                    dialog.dismiss();
                                                });

                                builder.show();

                            }

                        } else {

                            System.out.println("erorr" + response.errorBody().toString());
                            Util.showSnackbar(AddCoApplicantSanction.this, Util.errorMessage(response.errorBody()));
                        }
                        loadingBar.dismiss();
                    }


                    @Override
                    public void onFailure(Call<AddPlanDetailSectionResponse> call, Throwable t) {

                        t.printStackTrace();
                        System.out.println(t.getMessage() + t.getLocalizedMessage());
                        Util.showSnackbar(AddCoApplicantSanction.this, t.getMessage());
                        loadingBar.dismiss();
                    }
                });

    }


    /**
     * Records the current coordinates as strings and asks the platform Geocoder for at most one
     * address at that position. The first address line goes into the location label. An
     * IOException from the lookup is only printed, and the label keeps its previous text.
     * gpsTracker.getLocation() is called four times, once for each coordinate read.
     */
    private void getLikelyLocations() {

        Lat = String.valueOf(gpsTracker.getLocation().getLatitude());
        Lng = String.valueOf(gpsTracker.getLocation().getLongitude());
        geocoder = new Geocoder(this, Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(gpsTracker.getLocation().getLatitude(),
                    gpsTracker.getLocation().getLongitude(),
                    1);
            // the geocoder may find no address for the position
            if (addresses != null && !addresses.isEmpty()) {
                String address = addresses.get(0).getAddressLine(0);

                Location.setText(address);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
