/*
 * Collects two references for a lead and exposes their text fields and chosen relationship types
 * through public static members. Each spinner stores its selection as a string, and the second
 * spinner also shows the company field only while Office is selected.
 */
package sytetro.infotech.akritiindia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerView;

import sytetro.infotech.akritiindia.R;

public class LeadReferencesFragment extends Fragment {

    /**
     * Public static and rebound to the newest view on every onCreateView, replacing references
     * from earlier instances.
     */
    public static EditText first_ref_name, first_ref_mobile,second_ref_company,second_ref_name,second_ref_mobile;
    /**
     * Empty until the matching spinner is used; they keep their last value across new instances.
     */
    public static String strFirstRelationshipype = "", strSecondRelationshiptype = "";
    PowerSpinnerView first_ref_spin,second_ref_spin;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lead_references, container, false);
        first_ref_name= view.findViewById(R.id.first_ref_name);
        first_ref_mobile= view.findViewById(R.id.first_ref_mobile);
        second_ref_company= view.findViewById(R.id.second_ref_company);
        second_ref_name= view.findViewById(R.id.second_ref_name);
        second_ref_mobile= view.findViewById(R.id.second_ref_mobile);
        first_ref_spin= view.findViewById(R.id.first_ref_spin);
        second_ref_spin= view.findViewById(R.id.second_ref_spin);

        first_ref_spin.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                strFirstRelationshipype=newItem;
            }
        });
        // The company field only applies to an office reference
        second_ref_spin.setOnSpinnerItemSelectedListener((int oldIndex, String oldItem, int newIndex, String newItem) -> {
            strSecondRelationshiptype=newItem;

            // Matched case-insensitively; before any selection, the company field keeps whatever
            // visibility the layout gives it.
            if (newItem.equalsIgnoreCase("Office")) {

                second_ref_company.setVisibility(View.VISIBLE);
            } else {
                second_ref_company.setVisibility(View.GONE);
            }
        });
        return view;
    }
}
