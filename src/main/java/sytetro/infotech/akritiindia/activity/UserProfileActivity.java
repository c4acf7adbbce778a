/*
 * Shows the signed-in customer's name, mobile and e-mail, and offers logout. onCreateView inflates
 * the layout, binds the views, asks the server for the profile with the stored token and user id,
 * and wires the back and logout icons. The profile callback fills the views whenever it returns.
 * Both callbacks return early once the fragment is no longer added, so they never use the activity
 * after it is gone. Logout, after confirmation, clears the stored session and replaces the host
 * activity with LoginActivity.
 */
package sytetro.infotech.akritiindia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.UserDetail;
import sytetro.infotech.akritiindia.model.userProfile.UserProfileResponse;

/**
 * Although named as an activity, this is a Fragment, added over the dashboard. Its back icon pops
 * it, back to My account.
 */
public class UserProfileActivity extends Fragment {
    TextView tx_name, tx_mobile, tx_email, tx_welcome;
    /**
     * Hold the last fetched profile values; they are only set when the server reports status true.
     */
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
                // Undoes the top entry of the parent manager's back stack rather than finishing
                // the activity.
                getParentFragmentManager().popBackStack();
            }
        });

        // Fills the name, mobile and e-mail from the profile of the stored customer id.
        UserDetail user = SharedPrefManager.getInstance(getActivity()).getUser();
        // The user id is sent as its own argument, not in a request body; the token carries the
        // same "bearer " prefix as the other calls.
        Network.getInstance().getApiServices().getCustomerProfile("bearer " + user.getToken(), user.getUserId()).enqueue(new Callback<UserProfileResponse>() {
            @Override
            public void onResponse(Call<UserProfileResponse> call, Response<UserProfileResponse> response) {
                // The request can finish after the fragment is removed; this guard keeps the view
                // updates, toast and popup from running then.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    // On a successful response the body is read as present; status false shows the
                    // server's message as a short toast.
                    if (response.body().isStatus()) {
                        name = response.body().getData().getCustomerName();
                        mobile = response.body().getData().getMobileNo();
                        email = response.body().getData().getEmail();
                        tx_name.setText(name);
                        tx_mobile.setText(mobile);
                        tx_email.setText(email);
                    } else {
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The error body is parsed as JSON. The denied-authorization text opens the
                    // session popup, any other message is ignored, and a read or parse failure is
                    // toasted.
                    try {
                        JSONObject error = new JSONObject(response.errorBody().string());
                        if (error.getString("Message").equalsIgnoreCase("Authorization has been denied for this request.")) {
                            Util.sessionpopup(getActivity(), "");
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserProfileResponse> call, Throwable t) {
                if (!isAdded()) return;
                Util.showSnackbar(getActivity(), t.getMessage());
            }
        });

        img_logout.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Are you sure you want to logout this account?");
            builder.setTitle("Confirm logout");
            // The user must press Yes or No; tapping outside the dialog or pressing back does not
            // close it.
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", (dialog, which) -> {
                Util.showSnackbar(getActivity(), "Logout Successfully");
                // The stored session is cleared before LoginActivity starts; finishing the host
                // activity takes this fragment with it.
                SharedPrefManager.getInstance(getActivity().getApplicationContext()).logout();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
            }).setNegativeButton("No", (dialog, which) -> {
                // No only closes the dialog; nothing stored is changed.
                dialog.cancel();
            });

            AlertDialog alert = builder.create();
            alert.show();
        });

        return view;
    }
}
