/*
 * Inflates fragment_mpin as its whole view; it holds no state and wires no listeners.
 */
package sytetro.infotech.akritiindia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import sytetro.infotech.akritiindia.R;

public class MpinFragment extends Fragment {


    /**
     * The framework recreates fragments through this no-argument constructor.
     */
    public MpinFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mpin, container, false);
    }
}
