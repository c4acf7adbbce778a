/*
 * Shows the co-applicant's personal details form and keeps the inputs and the chosen gender and
 * marital status in public static fields for other classes to read. Aadhaar and PAN always come
 * from Constants. The other fields are prefilled only when Constants.leadindex is non-zero. The
 * segmented buttons and the spinner update strgender and strmarital as the user changes them.
 * Tapping the date-of-birth text opens a spinner date picker, and this fragment, as its listener,
 * writes the chosen date back in dd/MM/yyyy form.
 */
package sytetro.infotech.akritiindia.fragment.CoApplicantSection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.Constants;

public class CoApplicantUserDetailFragment extends Fragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Static references to the latest inflated views, read after the user moves on.
     */
    public static EditText aadharno, pan, fathername, firstname, lastname, phone, alternate;
    public static TextView dob;
    SimpleDateFormat simpleDateFormat;
    PowerSpinnerView maritalstatus;
    SegmentedButtonGroup segmentedButtonGroup;
    /**
     * strgender starts as "Male", matching position 0 of the button group, and strmarital stays
     * empty until a selection or prefill.
     */
    public static String strgender = "Male", strmarital = "";
    SegmentedButton male, female;
    /**
     * Holds the hosting activity from the latest onCreateView for static callers.
     */
    public static Context ctx;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coapplicant_user_detail, container, false);

        ctx = getActivity();
        firstname = view.findViewById(R.id.firstname);
        lastname = view.findViewById(R.id.lastname);
        phone = view.findViewById(R.id.phone);
        alternate = view.findViewById(R.id.alternate);
        dob = view.findViewById(R.id.dob);
        // Locale.US keeps the digits in ASCII whatever the device locale is.
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        fathername = view.findViewById(R.id.fathername);
        aadharno = view.findViewById(R.id.aadharno);
        pan = view.findViewById(R.id.pan);
        maritalstatus = view.findViewById(R.id.maritalstatus);
        segmentedButtonGroup = view.findViewById(R.id.buttonGroup_lordOfTheRings);
        male = view.findViewById(R.id.male);
        female = view.findViewById(R.id.female);


        aadharno.setText(Constants.aadhar);
        pan.setText(Constants.pan);

        // Only a non-zero leadindex prefills the remaining fields. The button group and the spinner
        // show the gender and marital status that strgender and strmarital take.
        if (Constants.leadindex!=0) {
            firstname.setText(Constants.appFirstName);
            lastname.setText(Constants.appLastName);
            phone.setText(Constants.primaryMobileNo);
            alternate.setText(Constants.secondaryMobileNo);
            strgender = Constants.appGender;
            // Any gender other than "Female", ignoring case, shows position 0. The listener is
            // attached only below, so strgender is assigned directly here rather than through it.
            segmentedButtonGroup.setPosition("Female".equalsIgnoreCase(strgender) ? 1 : 0, false);
            dob.setText(Constants.appDoB);
            strmarital = Constants.maritalStatus;
            maritalstatus.setText(strmarital);
            fathername.setText(Constants.appFatherName);

        }
        aadharno.setText(Constants.aadhar);
        pan.setText(Constants.pan);

        segmentedButtonGroup.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                // Position 1 is the female button and every other position maps to "Male".
                if (position == 1) {
                    strgender = "Female";
                } else {
                    strgender = "Male";
                }
            }
        });

        maritalstatus.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String text) {
                strmarital = text;
            }
        });

        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Limits selection to dates from 1947 up to 2003, and the picker opens on the 2000
                // default.
                SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                        .context(getActivity())
                        .callback(CoApplicantUserDetailFragment.this)
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .showDaySpinner(true)
                        .defaultDate(2000, 2, 1)
                        .maxDate(2003, 0, 1)
                        .minDate(1947, 0, 1);
                builder.build().show();
            }
        });
        return view;

    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear goes straight into GregorianCalendar, which counts months from zero. For
        // example, year 1995, monthOfYear 11 and day 25 appear as "25/12/1995".
        Calendar newDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        dob.setText(simpleDateFormat.format(newDate.getTime()));
    }
}
