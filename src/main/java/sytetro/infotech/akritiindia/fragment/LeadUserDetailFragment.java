/*
 * Form for a person's details: names, phones, date of birth, email, father's name, aadharno, pan,
 * company, gender and marital status, plus a camera selfie. Widgets and chosen values sit in
 * public static fields, so they outlive the view and are shared by every instance. onViewCreated
 * binds the widgets, prefills them from Constants and the signed-in user, and wires the listeners.
 * The date picker reports back through onDateSet. A selfie tap goes through checkPermission to a
 * camera intent, and onActivityResult shows the returned thumbnail and stores it as Base64 text.
 */
package sytetro.infotech.akritiindia.fragment;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import sytetro.infotech.akritiindia.Image_crop_management.ChoosePhoto;
import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;

public class LeadUserDetailFragment extends Fragment implements DatePickerDialog.OnDateSetListener{

    public static Context ctx;

    public static TextView dob;
    public static EditText firstname, lastname, phone, alternate, et_email,fathername, aadharno, pan, companyname_tv;
    PowerSpinnerView maritalstatus;
    SegmentedButtonGroup segmentedButtonGroup;
    SegmentedButton male, female;
    /**
     * strgender defaults to "Male", which matches segment position 0; the segment listener and the
     * lead prefill keep it in step with the widget. strmarital stays empty until a spinner item is
     * picked or a lead is prefilled.
     */
    public static String strgender = "Male", strmarital = "";
    SimpleDateFormat simpleDateFormat;
    public ImageView selfie_img;
   /**
    * Base64 text of the last captured selfie, stored as PNG; it stays empty until a capture
    * returns RESULT_OK.
    */
   public static String  imageEncoded="";
    public static Uri imageUriselfi;
    public ChoosePhoto choosePhoto = null;
    /**
     * Request code for the camera permission prompt, checked in onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSION_CODE = 100;
    /**
     * Request code for the capture intent, checked in onActivityResult.
     */
    private static final int Image_Capture_Code = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_lead_user_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // ctx keeps the hosting activity in a static field, so it stays referenced after this view
        // is gone.
        ctx = getActivity();

        firstname = v.findViewById(R.id.firstname);
        lastname = v.findViewById(R.id.lastname);
        phone = v.findViewById(R.id.phone);
        alternate = v.findViewById(R.id.alternate);
        dob = v.findViewById(R.id.dob);
        et_email = v.findViewById(R.id.et_email);
        companyname_tv = v.findViewById(R.id.companyname_tv);
        selfie_img = v.findViewById(R.id.selfie_img);

        // The fixed US locale keeps the digits ASCII whatever the device locale is; onDateSet
        // formats dates with it.
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        fathername = v.findViewById(R.id.fathername);
        aadharno = v.findViewById(R.id.aadharno);
        pan = v.findViewById(R.id.pan);
        maritalstatus = v.findViewById(R.id.maritalstatus);
        segmentedButtonGroup = v.findViewById(R.id.buttonGroup_lordOfTheRings);
        male = v.findViewById(R.id.male);
        female = v.findViewById(R.id.female);

        // The aadharno, pan and name fields are filled from Constants for every lead, index 0
        // included.
        aadharno.setText(Constants.aadhar);
        pan.setText(Constants.pan);
        firstname.setText(Constants.appFirstName);
        lastname.setText(Constants.appLastName);

        // For a nonzero lead index the remaining fields are prefilled from Constants, the gender
        // and marital status on the segment and spinner widgets too.
        if(Constants.leadindex != 0){
            firstname.setText(Constants.appFirstName);
            lastname.setText(Constants.appLastName);
            phone.setText(Constants.primaryMobileNo);
            alternate.setText(Constants.secondaryMobileNo);
            strgender =  Constants.appGender;
            // Position 1 is Female. Any other value, null included, selects Male at position 0,
            // without animation.
            segmentedButtonGroup.setPosition("Female".equalsIgnoreCase(strgender) ? 1 : 0, false);
            dob.setText(Constants.appDoB);
            strmarital = Constants.maritalStatus;
            maritalstatus.setText(strmarital);
            fathername.setText(Constants.appFatherName);
        }


        // This runs after the lead prefill, so the phone field always ends up with the signed-in
        // user's mobile, replacing primaryMobileNo.
        phone.setText(SharedPrefManager.getInstance(getActivity().getApplicationContext()).getUser().getMobile());
        aadharno.setText(Constants.aadhar);
        pan.setText(Constants.pan);

        // Keeps strgender in step with the segment: position 1 gives Female, any other position
        // gives Male.
        segmentedButtonGroup.setOnPositionChangedListener(position -> {
            if (position == 1) {
                strgender = "Female";
            } else {
                strgender = "Male";
            }
        });

        // strmarital takes the selected item's text; the old item and the positions are ignored.
        maritalstatus.setOnSpinnerItemSelectedListener((OnSpinnerItemSelectedListener<String>) (position, oldItem, newPosition, newItem) -> {
            strmarital = newItem;
        });

        dob.setOnClickListener(v1 -> {
            // Month arguments are zero-based, as in Calendar. The default is therefore 1 March
            // 2000, and the range runs from 1 January 1800 to 1 January 2020. The chosen date
            // comes back to this fragment's onDateSet.
            new SpinnerDatePickerDialogBuilder()
                    .context(getActivity())
                    .callback(this)
                    .spinnerTheme(R.style.NumberPickerStyle)
                    .showDaySpinner(true)
                    .defaultDate(2000, 2, 1)
                    .maxDate(2020, 0, 1)
                    .minDate(1800, 0, 1)
                    .build()
                    .show();
        });

        selfie_img.setOnClickListener(v1 -> {

            // Opens the camera at once when permission is already held; otherwise this tap only
            // asks for it.
            checkPermission( Manifest.permission.CAMERA, CAMERA_PERMISSION_CODE);
        });
    }


    /**
     * Launches the capture intent only when the permission is not denied. When it is denied, this
     * shows the system prompt and returns, and the answer arrives through the permission callback,
     * not here.
     */
    public void checkPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_DENIED) {

            // Requesting the permission
            ActivityCompat.requestPermissions(getActivity(),
                    new String[] { permission },
                    requestCode);
        }
        else {
            // No EXTRA_OUTPUT is given, so the camera app returns only a small thumbnail Bitmap in
            // the "data" extra.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Image_Capture_Code);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == CAMERA_PERMISSION_CODE) {
            // An empty grantResults counts as denied. A grant only shows a toast; the capture
            // starts on the next tap of the selfie image.
            if (grantResults.length > 0  && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(getActivity(), "Camera Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Camera Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // GregorianCalendar takes the zero-based month as given. For example, year 1995, month 0,
        // day 9 is formatted as "09/01/1995".
        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        dob.setText(simpleDateFormat.format(calendar.getTime()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Image_Capture_Code) {
            if (resultCode == RESULT_OK) {
                Bitmap bp = (Bitmap) data.getExtras().get("data");
                selfie_img.setImageBitmap(bp);

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT wraps
                // lines at 76 characters and ends the text with a newline.
                bp.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                imageEncoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                Log.e("TAG", "imageEncoded: " +imageEncoded  );
            } else if (resultCode == RESULT_CANCELED) {

                // cancel image capture
                Toast.makeText(getActivity(), "Cancelled", Toast.LENGTH_LONG).show();
            }
        }
    }
}
