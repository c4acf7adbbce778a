/*
 * Collects a guarantor's personal details. The fields, the DOB text, the gender and the marital
 * status are exposed through static members for other code to read. The aadharno and pan fields
 * are filled from Constants. When Constants.leadindex is nonzero, the name, phones, gender, birth
 * date and marital status are also filled from Constants. Gender follows the segmented button
 * position, and the birth date comes from a spinner date picker whose callback is onDateSet.
 */
package sytetro.infotech.akritiindia.fragment.GuarantorSection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.Constants;

public class GuarantorUserDetailFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Holds the activity from the most recent onCreateView.
     */
    public static Context ctx;
    public static EditText firstname, lastname, phone, alternate, fathername, aadharno, pan;
    public static TextView dob;
    /**
     * strgender starts as "Male" to match button position 0. strmarital stays empty until a status
     * is chosen or prefilled.
     */
    public static String strgender = "Male", strmarital = "";
    PowerSpinnerView maritalstatus;
    SegmentedButtonGroup segmentedButtonGroup;
    SegmentedButton male, female;
    SimpleDateFormat simpleDateFormat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_coapplicant_user_detail, container, false);
        ctx = getActivity();
        firstname = view.findViewById(R.id.firstname);
        lastname = view.findViewById(R.id.lastname);
        phone = view.findViewById(R.id.phone);
        alternate = view.findViewById(R.id.alternate);
        dob = view.findViewById(R.id.dob);
        // Locale.US keeps the formatted digits in ASCII regardless of the device locale; output
        // looks like 07/05/1990.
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
        // A nonzero leadindex prefills these fields; zero leaves them blank.
        if (Constants.leadindex != 0) {
            firstname.setText(Constants.appFirstName);
            lastname.setText(Constants.appLastName);
            phone.setText(Constants.primaryMobileNo);
            alternate.setText(Constants.secondaryMobileNo);
            // Set directly because the position listener is attached only further down, so moving
            // the button here would not update strgender.
            strgender = Constants.appGender;
            // Any value other than "Female" in any letter case, including null, selects position
            // 0.
            segmentedButtonGroup.setPosition("Female".equalsIgnoreCase(strgender) ? 1 : 0, false);
            dob.setText(Constants.appDoB);
            strmarital = Constants.maritalStatus;
            maritalstatus.setText(strmarital);
        }
        aadharno.setText(Constants.aadhar);
        pan.setText(Constants.pan);

        segmentedButtonGroup.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                // Position 1 is female; every other position maps to male.
                if (position == 1) {
                    strgender = "Female";
                } else {
                    strgender = "Male";
                }
            }
        });

        maritalstatus.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newText) {
                strmarital = newText;
            }
        });

        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Months are zero-based here, as in Calendar. The picker opens on 1 March 2000 and
                // allows dates from 1 January 1947 through 1 January 2003.
                SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                        .context(getActivity())
                        .callback(GuarantorUserDetailFragment.this)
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
    public void onDateSet(com.tsongkha.spinnerdatepicker.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so year 1990, monthOfYear 4 and dayOfMonth 7 give 07/05/1990.
        GregorianCalendar calendarMin = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        dob.setText(simpleDateFormat.format(calendarMin.getTime()));
    }

}
