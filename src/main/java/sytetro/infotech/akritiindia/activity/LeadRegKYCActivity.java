/*
 * Drives a four-step lead registration wizard. The steps are applicant details, addresses,
 * references and identity documents; each is shown as a fragment in one frame and saved through
 * its own Retrofit call. The static Constants.leadindex counts how many steps the server has
 * accepted, while idx_state tracks which step is on screen. onCreate resumes at the step leadindex
 * names, and the Next button checks the visible fragment's static fields before either posting
 * that step or just moving forward. Each successful post stores the IDs that later requests send
 * (lead, member and login IDs) in Constants, moves both counters on and shows the next fragment,
 * so the steps must succeed in order.
 */
package sytetro.infotech.akritiindia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import dmax.dialog.SpotsDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.Image_crop_management.ChoosePhoto;
import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.fragment.LeadAddressFragment;
import sytetro.infotech.akritiindia.fragment.LeadDocumentFragment;
import sytetro.infotech.akritiindia.fragment.LeadReferencesFragment;
import sytetro.infotech.akritiindia.fragment.LeadUserDetailFragment;
import sytetro.infotech.akritiindia.helper.CaptureSignature;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.NetworkHelper;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.AddressModel.SendLeadAddress;
import sytetro.infotech.akritiindia.model.DocumentModel.SendDocument;
import sytetro.infotech.akritiindia.model.DocumentModelshow.DocumentFirstDTo;
import sytetro.infotech.akritiindia.model.Referencemodel.SendLeadReferences;
import sytetro.infotech.akritiindia.model.UserResponse.SendUserDetail;
import sytetro.infotech.akritiindia.model.UserResponse.UserDetailResponse;
import sytetro.infotech.akritiindia.utils.GPSTracker;

public class LeadRegKYCActivity extends AppCompatActivity {

    /**
     * Titles of the steps in the progress header. displayFragment colours the one being shown, and
     * refreshStepTitle resets three of them to black before each switch.
     */
    private TextView tv_shipping, tv_payment, tv_confirm, tv_ref;
    private ImageView image_shipping, image_payment, image_confirm, image_ref;
    /**
     * Connectors between step icons. Each is painted colorPrimary when the step after it is shown,
     * and nothing in this class resets them, so they stay filled once reached.
     */
    private View line_first, line_second, line_third;


    /**
     * Five letters, four digits, then one letter, in either case. There are no ^ or $ anchors, so
     * a find() can match it inside a longer string.
     */
    final String pan_pattern = "(([A-Za-z]{5})([0-9]{4})([a-zA-Z]))";

    /**
     * displayFragment maps these as follows: SHIPPING shows LeadUserDetailFragment, PAYMENT the
     * address form, REFERENCES the references form and CONFIRMATION the document upload form.
     */
    private enum State {SHIPPING, PAYMENT, REFERENCES, CONFIRMATION}

    /**
     * Ordered so that an index equals the step number held in idx_state and Constants.leadindex.
     * The Next handler advances with array_state[idx_state + 1] and stops at the last entry, index
     * 3.
     */
    State[] array_state = new State[]{State.SHIPPING, State.PAYMENT, State.REFERENCES, State.CONFIRMATION};
    /**
     * Index of the step on screen, 0 to 3 while steps are shown. DocumentUploadApi sets it to 4
     * after the last upload, after which Next changes nothing.
     */
    private int idx_state = 0;
    /**
     * Public static, so any class can reach the Next label without a reference to this activity.
     * It points at the view of whichever instance ran onCreate most recently.
     */
    public static TextView txtnext;


    TextView Location;
    List<Address> addresses;
    Geocoder geocoder;
    private GPSTracker gpsTracker;
    /**
     * Position captured in onCreate as strings via String.valueOf, so 12.5 becomes "12.5". Both
     * stay null when location could not be obtained at start.
     */
    public String Lat, Lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_reg_k_y_c);
        // Initialised before anything in this activity can call it, including the setLeadId call
        // in UserDetailApi's success path.
        SharedPreferencesManager.init(this);
        txtnext = findViewById(R.id.txtnext);

        Location = findViewById(R.id.tv_location);
        gpsTracker = new GPSTracker(this);
        // With location available, the address lookup runs at once on the main thread. Otherwise
        // the settings prompt is shown, and since nothing here retries, Lat and Lng stay null for
        // this instance.
        if (gpsTracker.canGetLocation()) {

            getLikelyLocations();
        } else {
            gpsTracker.showSettingsAlert();
        }
        // Views must be bound by initComponent before displayFragment, which recolours them.
        initToolbar();
        initComponent();
        // Resume point. leadindex counts the steps already accepted, so 2 (address saved) opens
        // the references step with idx_state 2. Any other value, including 0 and 4, opens the
        // first step with idx_state left at 0.
        if (Constants.leadindex == 1) {
            idx_state = 1;
            displayFragment(State.PAYMENT);
        } else if (Constants.leadindex == 2) {
            idx_state = 2;
            displayFragment(State.REFERENCES);
        } else if (Constants.leadindex == 3) {
            idx_state = 3;
            displayFragment(State.CONFIRMATION);
        } else {
            displayFragment(State.SHIPPING);
        }
    }

    /**
     * Reads everything behind uri into memory and stores it Base64 encoded in DocumentStr.
     * Base64.DEFAULT wraps the output, so the string contains newlines. Try-with-resources closes
     * the stream. On any exception the error is logged and DocumentStr keeps its earlier value.
     */
    public void ConvertToString(Uri uri) {
        Log.e("data", "onActivityResult: uri" + uri.toString());
        try (InputStream iStream = getContentResolver().openInputStream(uri)) {
            byte[] inputData = getBytes(iStream);
            Log.e("data", "onActivityResult: bytes size=" + inputData.length);
            Log.e("data", "onActivityResult: Base64string=" + Base64.encodeToString(inputData, Base64.DEFAULT));
            String ansValue = Base64.encodeToString(inputData, Base64.DEFAULT);

            DocumentStr = Base64.encodeToString(inputData, Base64.DEFAULT);
            Log.e("TAG", "ansValue: " + ansValue);
            Log.e("TAG", "Document: " + DocumentStr);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("error", "onActivityResult: " + e.toString());

        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1. For example, a 2500-byte stream
     * may arrive as reads of 1024, 1024 and 452 bytes. The stream is not closed here;
     * ConvertToString closes it through its try-with-resources.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Starts null and is replaced by a new instance on each photo request from selfierImg,
     * frontImg, backImg or pancardImg.
     */
    public ChoosePhoto choosePhoto = null;


    /**
     * The close icon in the navigation slot finishes the activity outright; it does not step back
     * through earlier steps.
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
     * Binds the header views, greys all four step icons, and installs the Next handler, which is
     * the only place in this class that advances the wizard from user input.
     */
    private void initComponent() {
        line_first = findViewById(R.id.line_first);
        line_second = findViewById(R.id.line_second);
        line_third = findViewById(R.id.line_third);

        image_shipping = findViewById(R.id.image_shipping);
        image_payment = findViewById(R.id.image_payment);
        image_ref = findViewById(R.id.image_ref);
        image_confirm = findViewById(R.id.image_confirm);

        tv_shipping = findViewById(R.id.tv_shipping);
        tv_payment = findViewById(R.id.tv_payment);
        tv_ref = findViewById(R.id.tv_ref);
        tv_confirm = findViewById(R.id.tv_confirm);

        image_shipping.setColorFilter(getResources().getColor(R.color.grey_40), PorterDuff.Mode.SRC_ATOP);
        image_payment.setColorFilter(getResources().getColor(R.color.grey_40), PorterDuff.Mode.SRC_ATOP);
        image_ref.setColorFilter(getResources().getColor(R.color.grey_40), PorterDuff.Mode.SRC_ATOP);
        image_confirm.setColorFilter(getResources().getColor(R.color.grey_40), PorterDuff.Mode.SRC_ATOP);

        findViewById(R.id.lyt_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // For each step k, the handler first validates the fragment's fields and then
                // requires a connection. It posts the step only when leadindex equals k, meaning
                // the step is not yet saved; the API callback then advances on success. When the
                // step was saved earlier, leadindex is higher and the handler just shows the next
                // fragment.
                if (idx_state == 0) {

                    if (check()) {
                        if (NetworkHelper.isConnected(LeadRegKYCActivity.this)) {

                            // New lead. Values are copied into Constants where other classes can
                            // read them. The names go to the MyPreferences file right after the
                            // request is queued, so they are written whether or not the server
                            // accepts the details.
                            if (Constants.leadindex == 0) {

                                Constants.appFirstName = LeadUserDetailFragment.firstname.getText().toString();
                                Constants.appLastName = LeadUserDetailFragment.lastname.getText().toString();
                                Constants.primaryMobileNo = LeadUserDetailFragment.phone.getText().toString();
                                Constants.secondaryMobileNo = LeadUserDetailFragment.alternate.getText().toString();
                                Constants.appDoB = LeadUserDetailFragment.dob.getText().toString();
                                Constants.maritalStatus = LeadUserDetailFragment.strmarital;
                                Constants.appGender = LeadUserDetailFragment.strgender;
                                Constants.appFatherName = LeadUserDetailFragment.fathername.getText().toString();
                                Constants.et_email = LeadUserDetailFragment.et_email.getText().toString();
                                Constants.pan = LeadUserDetailFragment.pan.getText().toString();
                                UserDetailApi();
                                SharedPreferences.Editor editor = getSharedPreferences("MyPreferences", MODE_PRIVATE).edit();
                                editor.putString("firstname", LeadUserDetailFragment.firstname.getText().toString());
                                editor.putString("second", LeadUserDetailFragment.lastname.getText().toString());
                                editor.apply();

                            } else {
                                // Keeps idx_state + 1 within array_state. With four steps, index 3
                                // is the last one.
                                if (idx_state == array_state.length - 1) return;
                                displayFragment(array_state[idx_state = idx_state + 1]);

                            }
                        } else
                            Util.showSnackbar(LeadRegKYCActivity.this, getApplicationContext().getString(R.string.no_internet_connection));
                    }
                } else if (idx_state == 1) {
                    if (checkAddress()) {
                        if (NetworkHelper.isConnected(LeadRegKYCActivity.this)) {
                            // The address is posted only while it is the next unsaved step;
                            // AddressDetailApi moves to references on success.
                            if (Constants.leadindex == 1) {
                                AddressDetailApi();
                            } else {
                                if (idx_state == array_state.length - 1) return;
                                displayFragment(array_state[idx_state = idx_state + 1]);
                            }
                        } else
                            Util.showSnackbar(LeadRegKYCActivity.this, getApplicationContext().getString(R.string.no_internet_connection));
                    }
                } else if (idx_state == 2) {

                    if (checkReferences()) {

                        if (NetworkHelper.isConnected(LeadRegKYCActivity.this)) {

                            // The references are posted only while they are the next unsaved step;
                            // ReferemcesAPI moves to the document step on success.
                            if (Constants.leadindex == 2) {
                                ReferemcesAPI();
                            } else

                            {
                                if (idx_state == array_state.length - 1) return;
                                displayFragment(array_state[idx_state = idx_state + 1]);
                            }
                        } else
                            Util.showSnackbar(LeadRegKYCActivity.this, getApplicationContext().getString(R.string.no_internet_connection));
                    }

                } else if (idx_state == 3) {
                    if (checkdocuments()) {
                        if (NetworkHelper.isConnected(LeadRegKYCActivity.this)) {
                            // The upload is posted to the main thread 1000 ms after the progress
                            // dialog appears. The dialog is handed to DocumentUploadApi, whose
                            // callbacks dismiss it. It is not cancelable, so the user cannot close
                            // it during the wait or the request.
                            if (Constants.leadindex == 3) {
                                AlertDialog loadingshow = new SpotsDialog(LeadRegKYCActivity.this,R.style.Custom);
                                loadingshow.setCancelable(false);
                                loadingshow.show();

                                Handler handler = new Handler();
                                handler.postDelayed(() -> {
                                    DocumentUploadApi(loadingshow);
                                    Log.e("TAG", "initComponent: ");
                                }, 1000);
                            } else {
                                if (idx_state == array_state.length - 1) return;
                                displayFragment(array_state[idx_state = idx_state + 1]);
                            }

                        } else
                            Util.showSnackbar(LeadRegKYCActivity.this, getApplicationContext().getString(R.string.no_internet_connection));
                    }
                } else {
                    // Reached once idx_state is 4 after the upload. The >= test then returns
                    // without changing anything.
                    if (idx_state >= array_state.length - 1) return;
                    displayFragment(array_state[idx_state = idx_state + 1]);
                }
            }
        });
    }

    /**
     * Every result is handed on with this activity to ChoosePhoto.onActivityResult, including the
     * signature capture started with request code 0. This activity exposes its capture flags and
     * encoded-string fields as public members.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ChoosePhoto.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Checks run in order and stop at the first failure, which is shown as a snackbar. The result
     * is true only if both references have a name, a mobile number and a relationship, and the two
     * numbers differ. The comparison is exact text, so "12345" and " 12345" count as different.
     */
    private boolean checkReferences() {
        if (TextUtils.isEmpty(LeadReferencesFragment.first_ref_name.getText())) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Enter First Reference Name");
        } else if (TextUtils.isEmpty(LeadReferencesFragment.first_ref_mobile.getText())) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Enter First Reference Mobile");
        } else if (TextUtils.isEmpty(LeadReferencesFragment.strFirstRelationshipype)) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Choose First Reference Relationship Type");
        } else if (TextUtils.isEmpty(LeadReferencesFragment.second_ref_name.getText())) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Enter Second Reference Name");
        } else if (TextUtils.isEmpty(LeadReferencesFragment.second_ref_mobile.getText())) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Enter Second Reference Mobile");
        } else if (TextUtils.isEmpty(LeadReferencesFragment.strSecondRelationshiptype)) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Choose Second Reference Relationship Type");
        } else if (LeadReferencesFragment.first_ref_mobile.getText().toString().equals(LeadReferencesFragment.second_ref_mobile.getText().toString())) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Reference Mobile cannot be the same");
        } else {
            return true;
        }
        return false;
    }
    /**
     * Each capture method sets exactly one of these flags (or front) to true and the rest to
     * false. They record which image was requested last: selfierImg, frontImg, backImg, pancardImg
     * or applicantsignatureImg.
     */
    public boolean back = false;
    public boolean frontpan = false;
    public boolean appselfie = false;
    public boolean appsign = false;
    /**
     * Base64 image strings filled outside this class; an empty string means not captured. As
     * checkdocuments and DocumentUploadApi use them, encodedString is the front card image,
     * encodedString1 the back, encodedStringPan the PAN front and encodedStringsign the signature.
     */
    public String encodedString = "";
    public String encodedString1 = "";
    public String encodedStringPan = "";
    public String encodedStringsign = "";
    public String encodedStringselfie = "";
    public String selfieimageencoded = "";
    /**
     * Written by ConvertToString with the Base64 text of the last content it read.
     */
    public String  DocumentStr = "";
    /**
     * Requires, in order, the front, back and PAN images and then the signature, and reports only
     * the first one missing. The selfie is required in the first step instead, where check() tests
     * LeadUserDetailFragment.imageEncoded.
     */
    private boolean checkdocuments() {
        if (encodedString.equalsIgnoreCase("")) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Capture Aadhaar Front Image");
        } else if (encodedString1.equalsIgnoreCase("")) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Capture Aadhaar Back Image");
        } else if (encodedStringPan.equalsIgnoreCase("")) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Capture Pan Front Image");
        }
        else if (encodedStringsign.equalsIgnoreCase("")) {
            Util.showSnackbar(LeadRegKYCActivity.this, "User E-sign Required");
        } else return true;

        return false;
    }

    /**
     * Creates a fresh fragment for the given state and replaces frame_content with it. Values
     * typed earlier survive only in the fragments' static fields, which the check and API methods
     * read. Titles are reset and the header is recoloured first. No back-stack entry is added, so
     * system Back leaves the activity instead of returning to an earlier step.
     */
    private void displayFragment(State state) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = null;
        refreshStepTitle();

        // The state is matched by enum name, ignoring case. This is equivalent to comparing the
        // constants directly.
        if (state.name().equalsIgnoreCase(State.SHIPPING.name())) {
            fragment = new LeadUserDetailFragment();
            tv_shipping.setTextColor(getResources().getColor(R.color.green_active));
            image_shipping.clearColorFilter();


        } else if (state.name().equalsIgnoreCase(State.PAYMENT.name())) {
            // The four branches build the same fragment and differ only in the title colour. The
            // title is orange when no step has been saved yet (leadindex 0) and green_active
            // otherwise.
            if (Constants.leadindex == 0) {

                fragment = new LeadAddressFragment();
                line_first.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                image_shipping.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                image_payment.clearColorFilter();
                tv_payment.setTextColor(getResources().getColor(R.color.orange));
            } else if (Constants.leadindex == 2) {
                fragment = new LeadAddressFragment();
                line_first.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                image_shipping.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                image_payment.clearColorFilter();
                tv_payment.setTextColor(getResources().getColor(R.color.green_active));
            } else if (Constants.leadindex == 3) {
                fragment = new LeadAddressFragment();
                line_first.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                image_shipping.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                image_payment.clearColorFilter();
                tv_payment.setTextColor(getResources().getColor(R.color.green_active));
            } else {

                fragment = new LeadAddressFragment();
                line_first.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                image_shipping.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                image_payment.clearColorFilter();
                tv_payment.setTextColor(getResources().getColor(R.color.green_active));

            }
        } else if (state.name().equalsIgnoreCase(State.REFERENCES.name())) {

            fragment = new LeadReferencesFragment();
            line_second.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            image_ref.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            image_ref.clearColorFilter();
            tv_ref.setTextColor(getResources().getColor(R.color.black));
        } else if (state.name().equalsIgnoreCase(State.CONFIRMATION.name())) {

            fragment = new LeadDocumentFragment();
            line_third.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            image_confirm.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            image_confirm.clearColorFilter();
            tv_confirm.setTextColor(getResources().getColor(R.color.black));
        }

        // Each of the four State values gets a fragment above, so this return is taken only for a
        // value with no branch.
        if (fragment == null) return;
        fragmentTransaction.replace(R.id.frame_content, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Resets the user, address and document titles to black. tv_ref is not reset here; the
     * references branch only ever sets it to black.
     */
    private void refreshStepTitle() {
        tv_shipping.setTextColor(getResources().getColor(R.color.black));
        tv_payment.setTextColor(getResources().getColor(R.color.black));
        tv_confirm.setTextColor(getResources().getColor(R.color.black));
    }

    //    user details//////////////////

    public boolean check() {

        // check() validates the user detail fragment in order and shows the first problem. Both
        // phone numbers must be exactly 10 characters, so "98765" fails with "Enter Correct mobile
        // number". An empty alternate number is rejected two tests earlier, so the emptiness half
        // of the alternate test always holds when it is reached. A selfie must also be chosen.
        if (TextUtils.isEmpty(LeadUserDetailFragment.firstname.getText())) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Enter First name");

        } else if (LeadUserDetailFragment.phone.getText().toString().isEmpty()) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Enter mobile number");
        } else if (LeadUserDetailFragment.alternate.getText().toString().isEmpty()) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Enter Alternative mobile number");
        } else if (LeadUserDetailFragment.phone.getText().length() != 10) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Enter Correct mobile number");

        } else if (LeadUserDetailFragment.alternate.getText().length() != 10 && !LeadUserDetailFragment.alternate.getText().toString().isEmpty()) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Enter correct alternate mobile number");
        } else if (TextUtils.isEmpty(LeadUserDetailFragment.et_email.getText())) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Enter Email Address");

        } else if (TextUtils.isEmpty(LeadUserDetailFragment.dob.getText())) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Choose Date of birth");
        } else if (LeadUserDetailFragment.strmarital.equalsIgnoreCase("")) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Choose Marital status");
        } else if (TextUtils.isEmpty(LeadUserDetailFragment.fathername.getText())) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Enter Father's name");
        }

        else if (LeadUserDetailFragment.imageEncoded.equalsIgnoreCase("")) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Select Option for Selfie is Required");
        } else {
            return true;
        }
        return false;
    }


    /**
     * True when ptrn matches anywhere in inputValue, because find() scans the text instead of
     * matching the whole string. For example, pan_pattern finds "ABCDE1234F" inside
     * "xxABCDE1234Fyy".
     */
    private boolean regex_matcher(Pattern ptrn, String inputValue) {
        Matcher mtch = ptrn.matcher(inputValue);
        if (mtch.find() && mtch.group(0) != null)
            return true;
        else
            return false;
    }

    /**
     * Posts the first step as a SendUserDetail built from the fragment's static fields, behind a
     * non-cancelable progress dialog. The step status "1" and entry user "001" are fixed. An empty
     * PAN is sent as null rather than an empty string, and the selfie travels here as
     * LeadUserDetailFragment.imageEncoded.
     */
    public void UserDetailApi() {

        AlertDialog loadingBar = new SpotsDialog(LeadRegKYCActivity.this,R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();

        SendUserDetail sendUserDetail = new SendUserDetail();
        sendUserDetail.setFirstname(LeadUserDetailFragment.firstname.getText().toString());
        sendUserDetail.setLastName(LeadUserDetailFragment.lastname.getText().toString());
        sendUserDetail.setMobileNo(LeadUserDetailFragment.phone.getText().toString());
        sendUserDetail.setAlternateMobileNo(LeadUserDetailFragment.alternate.getText().toString());
        sendUserDetail.setApplicantsType("Individuals");
        sendUserDetail.setGender(LeadUserDetailFragment.strgender);
        sendUserDetail.setDoB(LeadUserDetailFragment.dob.getText().toString());
        sendUserDetail.setMaritalStatus(LeadUserDetailFragment.strmarital);
        sendUserDetail.setFatherName(LeadUserDetailFragment.fathername.getText().toString());
        sendUserDetail.setCompanyName(LeadUserDetailFragment.companyname_tv.getText().toString());
        sendUserDetail.setAadhaarNo(LeadUserDetailFragment.aadharno.getText().toString());
        sendUserDetail.setEmail(LeadUserDetailFragment.et_email.getText().toString());
        sendUserDetail.setStepStatus("1");
        if (LeadUserDetailFragment.pan.getText().toString().equalsIgnoreCase("")) {
            sendUserDetail.setPanNo(null);
        } else {
            sendUserDetail.setPanNo(LeadUserDetailFragment.pan.getText().toString());
        }

        sendUserDetail.setEntryUser("001");
        sendUserDetail.setDocumentImgSelfie(LeadUserDetailFragment.imageEncoded);

        sendUserDetail.setDocumentTypeSelfie("Selfie");


        System.out.println("Lead_registration" + sendUserDetail);

        String contentType = Constants.Content_Type;
        // The authorization header is "bearer " plus the stored user token, so getUser() must
        // return a logged-in user before any step is posted.
        String token = "bearer " + SharedPrefManager.getInstance(LeadRegKYCActivity.this).getUser().getToken();
        Log.e("TAG", "UserDetailApi: " + new Gson().toJson(sendUserDetail));
        Network.getInstance()
                .getApiServices()
                .UserLeadReport(contentType, token, sendUserDetail)
                .enqueue(new Callback<UserDetailResponse>() {
                    @Override
                    public void onResponse(Call<UserDetailResponse> call, Response<UserDetailResponse> response) {

                        if (response.isSuccessful()) {
                            // On status true, the server's lead and member IDs are stored. LeadId
                            // feeds the address, references and document requests, and setLeadId
                            // also keeps it in shared preferences. Then leadindex and idx_state
                            // both move to 1 and the address form is shown.
                            if (response.body().isStatus()) {

                                Util.showSnackbar(LeadRegKYCActivity.this, response.body().getMessage());
                                Constants.LeadId = String.valueOf(response.body().getData().getLeadId());

                                Constants.ApplicantMemberId = String.valueOf(response.body().getData().getMemberId());
                                SharedPreferencesManager.setLeadId(String.valueOf(response.body().getData().getLeadId()));
                                Constants.leadindex = 1;
                                idx_state = 1;
                                displayFragment(State.PAYMENT);

                            } else {
                                Log.e("TAG", "onResponse: " + response.body().getMessage());
                                Util.showSnackbar(LeadRegKYCActivity.this, response.body().getMessage());
                                Toast.makeText(LeadRegKYCActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // For a non-2xx response, the error body is shown, then read again as
                            // JSON for its Message; the exact authorization-denied text opens the
                            // session popup. A JSON parse failure, or a body with no Message key,
                            // is shown as a long toast instead.
                            Log.e("TAG", "onResponse: " + response.errorBody().toString());
                            Util.showSnackbar(LeadRegKYCActivity.this, Util.errorMessage(response.errorBody()));
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());

                                String session = jsonObject.getString("Message");

                                if (session.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                    Util.sessionpopup(LeadRegKYCActivity.this, "");
                                }
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

                            }
                        }
                        // Dismissed after both the success and error branches of onResponse;
                        // onFailure dismisses it as well.
                        loadingBar.dismiss();
                    }


                    @Override
                    public void onFailure(Call<UserDetailResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println(t.getMessage() + t.getLocalizedMessage());
                        Util.showSnackbar(LeadRegKYCActivity.this, t.getMessage());
                        loadingBar.dismiss();
                    }
                });
    }

///////Address details/////////

    public boolean checkAddress() {

        // Validates both address blocks and then the repayment mode, in order. Each pincode must
        // be exactly 6 characters, so "56001" fails with the valid pin message. Area, city, state
        // and zone are not tested here, even though AddressDetailApi sends them.
        if (TextUtils.isEmpty(LeadAddressFragment.addressline1.getText())) {
            Util.showSnackbar(LeadRegKYCActivity.this, "enter Address Line 1");
        } else if (TextUtils.isEmpty(LeadAddressFragment.addressline2.getText())) {
            Util.showSnackbar(LeadRegKYCActivity.this, "enter Address Line 2");
        } else if (TextUtils.isEmpty(LeadAddressFragment.pincode.getText())) {
            Util.showSnackbar(LeadRegKYCActivity.this, "enter Pincode");
        } else if (LeadAddressFragment.pincode.length() != 6) {
            Util.showSnackbar(LeadRegKYCActivity.this, "enter valid Pin code");
        } else if (TextUtils.isEmpty(LeadAddressFragment.strAddresstype)) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Choose Address Type");
        } else if (TextUtils.isEmpty(LeadAddressFragment.otheraddressline1.getText())) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Enter Other Address Line 1");
        } else if (TextUtils.isEmpty(LeadAddressFragment.otheraddressline2.getText())) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Enter Other Address Line 2");
        } else if (TextUtils.isEmpty(LeadAddressFragment.otherpincode.getText())) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Enter Other Pin code");
        } else if (LeadAddressFragment.otherpincode.length() != 6) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Enter Other valid Pin code");
        } else if (LeadAddressFragment.paymentMode.equalsIgnoreCase("")) {
            Util.showSnackbar(LeadRegKYCActivity.this, "Choose RepaymentMode Primary");
        } else
            return true;

        return false;

    }

    /**
     * Posts step 2 for the lead stored by UserDetailApi, so it depends on that call having
     * succeeded. The permanent block comes from the first form section. The residential block,
     * typed "Residential", comes from the other* fields.
     */
    public void AddressDetailApi() {

        AlertDialog loadingBar = new SpotsDialog(LeadRegKYCActivity.this,R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();

        SendLeadAddress sendLeadAddress = new SendLeadAddress();
        sendLeadAddress.setLeadId(Constants.LeadId);
        sendLeadAddress.setAddressFor("App");

        sendLeadAddress.setAddressFor("App");
        sendLeadAddress.setAddressFor("App");

        sendLeadAddress.setPermanentArea(LeadAddressFragment.area.getText().toString());
        sendLeadAddress.setStepStatus("2");
        sendLeadAddress.setPermanentArea(LeadAddressFragment.area.getText().toString());
        sendLeadAddress.setPermanentArea(LeadAddressFragment.area.getText().toString());
        sendLeadAddress.setPermanentZone(LeadAddressFragment.Zone.getText().toString());
        sendLeadAddress.setPermanentPincode(LeadAddressFragment.pincode.getText().toString());
        sendLeadAddress.setPermanentCity(LeadAddressFragment.city.getText().toString());
        sendLeadAddress.setPermanentState(LeadAddressFragment.state.getText().toString());
        // The landmark field carries the two address lines and the landmark joined by single
        // spaces. For example, "12 Road", "Block B" and "" give "12 Road Block B " with a trailing
        // space.
        sendLeadAddress.setPermanentLandmark(LeadAddressFragment.addressline1.getText().toString() + " " + LeadAddressFragment.addressline2.getText().toString() + " " + LeadAddressFragment.landmark.getText().toString());
        sendLeadAddress.setResidentialAddrType("Residential");
        sendLeadAddress.setResidentialArea(LeadAddressFragment.otherarea.getText().toString());
        sendLeadAddress.setResidentialZone(LeadAddressFragment.otherZone.getText().toString());
        sendLeadAddress.setResidentialPincode(LeadAddressFragment.otherpincode.getText().toString());
        sendLeadAddress.setResidentialCity(LeadAddressFragment.othercity.getText().toString());
        sendLeadAddress.setResidentialState(LeadAddressFragment.otherstate.getText().toString());
        sendLeadAddress.setResidentialLandmark(LeadAddressFragment.otheraddressline1.getText().toString() + " " + LeadAddressFragment.otheraddressline2.getText().toString() + " " + LeadAddressFragment.otherlandmark.getText().toString());
        sendLeadAddress.setRepaymentModePrimary(LeadAddressFragment.paymentModeId.toString());
        sendLeadAddress.setRepaymentModeSecondory(LeadAddressFragment.cashSelectPaymentMode);
        // Strips the " days" suffix, so "30 days" becomes "30". Text without that suffix is sent
        // unchanged.
        sendLeadAddress.setLoanTenure(LeadAddressFragment.loan_tenure.getText().toString().replace(" days", ""));
        sendLeadAddress.setEntryUser("001");
        sendLeadAddress.setEligibilityCriteria(LeadAddressFragment.strEligibitiyCriteria);
        sendLeadAddress.setSalaryRange(LeadAddressFragment.strsalaryrange);
        sendLeadAddress.setSalary(LeadAddressFragment.salary_amount.getText().toString());
        sendLeadAddress.setPermanentAddrType(LeadAddressFragment.strAddresstype);

        String contentType = Constants.Content_Type;
        String token = "bearer " + SharedPrefManager.getInstance(LeadRegKYCActivity.this).getUser().getToken();

        Network.getInstance()
                .getApiServices()
                .AddressLeadReport(contentType, token, sendLeadAddress)
                .enqueue(new Callback<UserDetailResponse>() {
                    @Override
                    public void onResponse(Call<UserDetailResponse> call, Response<UserDetailResponse> response) {

                        if (response.isSuccessful()) {
                            // On success, the member ID and login ID are kept in Constants. The
                            // login ID is stored as ApplicantLoanAccountNo, which ReferemcesAPI
                            // and DocumentUploadApi both send. Both counters move to 2 and the
                            // references form is shown.
                            if (response.body().isStatus()) {

                                Util.showSnackbar(LeadRegKYCActivity.this, response.body().getMessage());
                                Constants.ApplicantMemberId = response.body().getData().getMemberId();
                                Constants.ApplicantLoanAccountNo = response.body().getData().getLoginId();

                                Constants.leadindex = 2;
                                idx_state = 2;
                                displayFragment(State.REFERENCES);

                            } else {
                                Util.showSnackbar(LeadRegKYCActivity.this, response.body().getMessage());
                            }
                        } else {
                            System.out.println("erorr" + response.errorBody().toString());
                            Util.showSnackbar(LeadRegKYCActivity.this, Util.errorMessage(response.errorBody()));
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());

                                String session = jsonObject.getString("Message");
                                if (session.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                    Util.sessionpopup(LeadRegKYCActivity.this, "");
                                }
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

                            }


                        }
                        loadingBar.dismiss();

                    }

                    @Override
                    public void onFailure(Call<UserDetailResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println(t.getMessage() + t.getLocalizedMessage());
                        Util.showSnackbar(LeadRegKYCActivity.this, t.getMessage());
                        loadingBar.dismiss();
                    }
                });
    }

    ////References//////
    public void ReferemcesAPI() {

        // ReferemcesAPI posts step 3 with the lead, member and loan account values saved by the
        // two earlier steps, and sends the login ID as an empty string. The company name is read
        // from the second reference's company box.
        AlertDialog loadingBar = new SpotsDialog(LeadRegKYCActivity.this,R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();

        SendLeadReferences sendLeadReferences = new SendLeadReferences();

        sendLeadReferences.setMemberID(Constants.ApplicantMemberId);
        sendLeadReferences.setLoanAcNo(Constants.ApplicantLoanAccountNo);
        sendLeadReferences.setLeadId(Constants.LeadId);
        sendLeadReferences.setStepStatus("3");
        sendLeadReferences.setReference1Name(LeadReferencesFragment.first_ref_name.getText().toString());
        sendLeadReferences.setReference1Mobile(LeadReferencesFragment.first_ref_mobile.getText().toString());
        sendLeadReferences.setReference1Relation(LeadReferencesFragment.strFirstRelationshipype);
        sendLeadReferences.setReference2Relation(LeadReferencesFragment.strSecondRelationshiptype);
        sendLeadReferences.setCompanyName(LeadReferencesFragment.second_ref_company.getText().toString());
        sendLeadReferences.setReference2Name(LeadReferencesFragment.second_ref_name.getText().toString());
        sendLeadReferences.setReference2Mobile(LeadReferencesFragment.second_ref_mobile.getText().toString());

        sendLeadReferences.setLoginId("");
        String contentType = Constants.Content_Type;
        String token = "bearer " + SharedPrefManager.getInstance(LeadRegKYCActivity.this).getUser().getToken();

        Network.getInstance()
                .getApiServices()
                .ReferenceReport(contentType, token, sendLeadReferences)
                .enqueue(new Callback<UserDetailResponse>() {
                    @Override
                    public void onResponse(Call<UserDetailResponse> call, Response<UserDetailResponse> response) {

                        if (response.isSuccessful()) {
                            // Success moves both counters to 3 and swaps in the document fragment.
                            // It then also starts BankDetailsCustomer on top, with the returned
                            // member and login IDs under the keys "memeberid" and "LoginId".
                            if (response.body().isStatus()) {

                                Util.showSnackbar(LeadRegKYCActivity.this, response.body().getMessage());
                                String member = String.valueOf(response.body().getData().getMemberId());
                                String loginAC = String.valueOf(response.body().getData().getLoginId());
                                Constants.leadindex = 3;
                                idx_state = 3;
                                displayFragment(State.CONFIRMATION);
                                Intent intent = new Intent(LeadRegKYCActivity.this, BankDetailsCustomer.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("memeberid", member);
                                bundle.putString("LoginId", loginAC);
                                intent.putExtras(bundle);
                                startActivity(intent);

                            } else {

                                Util.showSnackbar(LeadRegKYCActivity.this, response.body().getMessage());
                            }
                        } else {

                            System.out.println("erorr" + response.errorBody().toString());
                            Util.showSnackbar(LeadRegKYCActivity.this, Util.errorMessage(response.errorBody()));
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());

                                String session = jsonObject.getString("Message");
                                if (session.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                    Util.sessionpopup(LeadRegKYCActivity.this, "");
                                }
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

                            }

                        }
                        loadingBar.dismiss();
                    }


                    @Override
                    public void onFailure(Call<UserDetailResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println(t.getMessage() + t.getLocalizedMessage());
                        Util.showSnackbar(LeadRegKYCActivity.this, t.getMessage());
                        loadingBar.dismiss();
                    }
                });

    }

    /////Document Upload/////
    public void DocumentUploadApi(AlertDialog loadingshow) {
        // Builds step 4 from the encoded image fields, with fixed document type labels and an
        // empty selfie, and posts it. The entry user here is the logged-in user's ID rather than
        // "001". The caller has already shown loadingshow, and this method's callbacks dismiss it.
        SendDocument sendDocument = new SendDocument();

        sendDocument.setMemberID(Constants.ApplicantMemberId);
        sendDocument.setLoginID(Constants.ApplicantLoanAccountNo);
        sendDocument.setLeadId(Constants.LeadId);
        sendDocument.setDocumentType("Front Aadhaar card");
        sendDocument.setDocumentNo("");
        sendDocument.setDocumentNo2("");
        sendDocument.setDocumentType2("Back Aadhaar card");
        sendDocument.setDocumentTypePan("Pan Card");
        sendDocument.setDocumentTypeSelfie("Selfie");
        sendDocument.setDocumentTypeSignature("Signature");
        sendDocument.setEntryUser(SharedPrefManager.getInstance(getApplicationContext()).getUser().getUserId());
        sendDocument.setPdfDocumentType("");
        sendDocument.setPdfDocumentFile("");
        sendDocument.setStepStatus("4");

        sendDocument.setDocumentImg2(encodedString1);
        sendDocument.setDocumentImg(encodedString);
        sendDocument.setDocumentImgPan(encodedStringPan);
        sendDocument.setDocumentImgSelfie("");
        sendDocument.setDocumentImgSign(encodedStringsign);

        String contentType = Constants.Content_Type;
        String token = "bearer " + SharedPrefManager.getInstance(LeadRegKYCActivity.this).getUser().getToken();

        System.out.println("check" + sendDocument);

        Network.getInstance()
                .getApiServices()
                .DocumentUpload(contentType, token, sendDocument)
                .enqueue(new Callback<DocumentFirstDTo>() {
                    @Override
                    public void onResponse(Call<DocumentFirstDTo> call, Response<DocumentFirstDTo> response) {

                        if (response.isSuccessful()) {

                            // Status true moves both counters to 4, one past the last step, and
                            // starts BankDetailsCustomer with the same two extras as the
                            // references step.
                            if (response.body().getStatus()) {
                                Util.showSnackbar(LeadRegKYCActivity.this, response.body().getMessage());
                                String member = String.valueOf(response.body().getData().getMemberId());
                                String loginAC = String.valueOf(response.body().getData().getLoginId());

                                Constants.leadindex = 4;
                                idx_state = 4;
                                Intent intent = new Intent(LeadRegKYCActivity.this, BankDetailsCustomer.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("memeberid", member);
                                bundle.putString("LoginId", loginAC);
                                intent.putExtras(bundle);
                                startActivity(intent);

                            }
                            // Runs for both true and false status, so the server message is shown
                            // either way; on success it repeats the message above.
                            Util.showSnackbar(LeadRegKYCActivity.this, response.body().getMessage());

                        } else {
                            System.out.println("erorr" + response.errorBody().toString());
                            Util.showSnackbar(LeadRegKYCActivity.this, Util.errorMessage(response.errorBody()));
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());

                                String session = jsonObject.getString("Message");
                                if (session.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                    Util.sessionpopup(LeadRegKYCActivity.this, "");
                                }
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

                            }
                        }
                        loadingshow.dismiss();
                    }

                    @Override
                    public void onFailure(Call<DocumentFirstDTo> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println(t.getMessage() + t.getLocalizedMessage());
                        Util.showSnackbar(LeadRegKYCActivity.this, t.getMessage());
                        loadingshow.dismiss();
                    }
                });

    }


    String leadId;


    /**
     * Marks the selfie as the pending capture and clears the previous selfie URI in
     * LeadUserDetailFragment. It then creates a new ChoosePhoto bound to this activity; results
     * reaching onActivityResult are passed to ChoosePhoto.
     */
    public void selfierImg() {

        LeadRegKYCActivity.this.front = false;
        LeadRegKYCActivity.this.back = false;
        LeadRegKYCActivity.this.frontpan = false;
        LeadRegKYCActivity.this.appselfie = true;
        LeadRegKYCActivity.this.appsign = false;


        LeadUserDetailFragment.imageUriselfi = null;
        choosePhoto = new ChoosePhoto(LeadRegKYCActivity.this);
        Log.e("TAG", "selfieimage: ");
    }

    /**
     * Flag for the front card request; frontImg sets it alone, and every other capture method
     * clears it.
     */
    public boolean front = false;

    /**
     * Marks the front card image as the pending capture, clears LeadDocumentFragment.imageUri1 and
     * creates a new ChoosePhoto for this activity.
     */
    public void frontImg() {
        LeadRegKYCActivity.this.front = true;
        LeadRegKYCActivity.this.back = false;
        LeadRegKYCActivity.this.frontpan = false;
        LeadRegKYCActivity.this.appselfie = false;
        LeadRegKYCActivity.this.appsign = false;

        LeadDocumentFragment.imageUri1 = null;
        choosePhoto = new ChoosePhoto(LeadRegKYCActivity.this);
        Log.e("TAG", "front: ");

    }

    /**
     * Marks the back card image as the pending capture, clears LeadDocumentFragment.imageUri2 and
     * creates a new ChoosePhoto for this activity.
     */
    public void backImg() {
        LeadRegKYCActivity.this.back = true;
        LeadRegKYCActivity.this.front = false;
        LeadRegKYCActivity.this.frontpan = false;
        LeadRegKYCActivity.this.appselfie = false;
        LeadRegKYCActivity.this.appsign = false;

        LeadDocumentFragment.imageUri2 = null;
        choosePhoto = new ChoosePhoto(LeadRegKYCActivity.this);
    }

    /**
     * Marks the PAN image as the pending capture, clears LeadDocumentFragment.imageUripan and
     * creates a new ChoosePhoto for this activity.
     */
    public void pancardImg() {
        LeadRegKYCActivity.this.frontpan = true;
        LeadRegKYCActivity.this.appselfie = false;
        LeadRegKYCActivity.this.appsign = false;
        LeadRegKYCActivity.this.back = false;
        LeadRegKYCActivity.this.front = false;

        LeadDocumentFragment.imageUripan = null;
        choosePhoto = new ChoosePhoto(LeadRegKYCActivity.this);
    }

    /**
     * Marks the signature as the pending capture and starts CaptureSignature with request code 0.
     * Unlike the photo methods, it neither clears a URI nor creates a ChoosePhoto, and its result
     * goes through onActivityResult like the others.
     */
    public void applicantsignatureImg() {
        LeadRegKYCActivity.this.appsign = true;
        LeadRegKYCActivity.this.frontpan = false;
        LeadRegKYCActivity.this.appselfie = false;
        LeadRegKYCActivity.this.back = false;
        LeadRegKYCActivity.this.front = false;

        Intent intent = new Intent(LeadRegKYCActivity.this, CaptureSignature.class);
        startActivityForResult(intent, 0);
    }

    /**
     * Reads the tracker's location into Lat and Lng, then asks Geocoder for at most one address
     * for that point and shows its first address line in the location label. getFromLocation
     * blocks the calling thread, which is the main thread during onCreate. If no address is found,
     * the label is left unchanged; an IOException from the geocoder is printed and also leaves it
     * unchanged.
     */
    private void getLikelyLocations() {
        Lat = String.valueOf(gpsTracker.getLocation().getLatitude());

        Lng = String.valueOf(gpsTracker.getLocation().getLongitude());

        geocoder = new Geocoder(this, Locale.getDefault());


        try {

            addresses = geocoder.getFromLocation(gpsTracker.getLocation().getLatitude(), gpsTracker.getLocation().getLongitude(), 1);

            // The geocoder may find no address for the position
            if (addresses == null || addresses.isEmpty()) {
                return;
            }

            String address = addresses.get(0).getAddressLine(0); // Full Address
            addresses.get(0).getLocality(); // City
            addresses.get(0).getAdminArea(); // State
            addresses.get(0).getCountryName(); // Country
            addresses.get(0).getPostalCode(); // Pincode
            addresses.get(0).getFeatureName();


            Location.setText(address); // Full Address Display

        } catch (IOException e1) {
            e1.printStackTrace();
        }


    }


}
