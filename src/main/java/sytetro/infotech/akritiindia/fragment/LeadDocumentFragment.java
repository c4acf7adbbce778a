/*
 * Shows the KYC document step of lead registration: a document-type spinner and four image slots
 * whose taps hand off to the hosting LeadRegKYCActivity for capture. Choosing a document type
 * stores it in strdocument and relabels the activity's next control to Submit.
 */
package sytetro.infotech.akritiindia.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerView;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.activity.LeadRegKYCActivity;

public class LeadDocumentFragment extends Fragment {

    PowerSpinnerView spinnerView;
    Button btn_cal_otp;
    /**
     * Public static and rebound on each onCreateView, so they always point at the newest view; the
     * URIs are not assigned in this class.
     */
    public static ImageView Front, Back, pancard_img, signture_img;
    public static Uri imageUri1, imageUri2, getImageUri3, imageUripan, imageUriselfie,imageUrisign;
    public static TextView pdf_tv;
    public static String strdocument="";
    boolean front = false;

    public LeadDocumentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_lead_document, container, false);
        spinnerView = view.findViewById(R.id.spinnerView);
        btn_cal_otp = view.findViewById(R.id.btn_cal_credit_score);
        // Each selection writes the host's static txtnext, so that view must already exist when a
        // document type is picked.
        spinnerView.setOnSpinnerItemSelectedListener((OnSpinnerItemSelectedListener<String>) (oldIndex, oldItem, newIndex, newItem) -> {
            LeadRegKYCActivity.txtnext.setText("Submit");
            strdocument=newItem;
        });
        Front = view.findViewById(R.id.front);
        Back = view.findViewById(R.id.back);

        pancard_img = view.findViewById(R.id.pancard_img);
        signture_img = view.findViewById(R.id.signture_img);
        // The casts require the fragment to be hosted by LeadRegKYCActivity; under any other
        // activity a tap throws ClassCastException.
        Front.setOnClickListener(v -> {
            ((LeadRegKYCActivity) getActivity()).frontImg();
            Log.e("TAG", "onClick: ");
        });

        Back.setOnClickListener(v -> ((LeadRegKYCActivity) getActivity()).backImg());
        pancard_img.setOnClickListener(v -> ((LeadRegKYCActivity) getActivity()).pancardImg());
        signture_img.setOnClickListener(v -> ((LeadRegKYCActivity) getActivity()).applicantsignatureImg());

        return view;
    }
}
