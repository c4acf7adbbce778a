/*
 * A fragment whose view holds a banner slider and two tiles, each of which starts another screen
 * when tapped. The application tile reads the stored KYC flag again on every tap, so a flag saved
 * later takes effect without rebuilding the view.
 */
package sytetro.infotech.akritiindia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ss.com.bannerslider.Slider;
import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.activity.ReportManagement.ReportActivityActivity;
import sytetro.infotech.akritiindia.adapter.MainSliderAdapter;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;

/**
 * The dashboard's home page: the banners, the loan application (registration until the KYC is
 * complete, then the KYC hub) and the reports.
 */
public class HomeActivity extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ((Slider) view.findViewById(R.id.banner_slider)).setAdapter(new MainSliderAdapter());
        // hasKYCComplete returns false when the flag was never stored, so a new customer reaches
        // LeadRegKYCActivity.
        view.findViewById(R.id.lyt_application).setOnClickListener(v -> startActivity(new Intent(getActivity(),
                SharedPreferencesManager.hasKYCComplete() ? KYCDetailActivity.class : LeadRegKYCActivity.class)));
        view.findViewById(R.id.lyt_reports).setOnClickListener(v -> startActivity(new Intent(getActivity(), ReportActivityActivity.class)));
        return view;
    }
}
