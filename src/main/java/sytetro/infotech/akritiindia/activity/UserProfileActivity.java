package sytetro.infotech.akritiindia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.Util;

/**
 * Although named as an activity, this is a Fragment. Its back icon finishes the hosting activity
 * rather than popping the fragment.
 */
public class UserProfileActivity extends Fragment {
    TextView tx_name, tx_mobile, tx_email, tx_welcome;
    String name, mobile, email;
    View view;
    ImageView img_back, img_logout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_user_profile, container, false);

        tx_name = view.findViewById(R.id.name);
        tx_mobile = view.findViewById(R.id.mobile);
        tx_email = view.findViewById(R.id.email);
        img_back = view.findViewById(R.id.img_back);
        img_logout = view.findViewById(R.id.img_logout);
        tx_welcome = view.findViewById(R.id.welcome);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Logout asks for confirmation first. The dialog is not cancelable, so the user must
        // choose Yes or No to close it.
        img_logout.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Are you sure you want to logout this account?");
            builder.setTitle("Confirm logout");
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", (dialog, which) -> {
                Util.showSnackbar(getActivity(), "Logout Successfully");
                // Clears the stored session through the application context, then opens login and
                // finishes the host activity so back cannot reach this profile.
                SharedPrefManager.getInstance(getActivity().getApplicationContext()).logout();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
            }).setNegativeButton("No", (dialog, which) -> {
                dialog.cancel();
            });

            AlertDialog alert = builder.create();
            alert.show();
        });

        return view;
    }
}
