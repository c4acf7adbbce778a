/*
 * Account menu screen. Each row either opens a destination (loan history, settings, plans, change
 * password) or runs an action. The profile row adds a UserProfileActivity fragment over the
 * activity's content, and logout asks for confirmation first. When online, the collection row
 * chains two calls: memberListApi fetches the member list and passes the first entry's loan
 * account number to memberDeatilApi, which shows that account in a dialog. Both calls send the
 * stored bearer token and report HTTP errors the same way, opening a session popup when
 * authorization is denied.
 */
package sytetro.infotech.akritiindia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import dmax.dialog.SpotsDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.activity.ChangePasswordActivity;
import sytetro.infotech.akritiindia.activity.LoanHistoryActivity;
import sytetro.infotech.akritiindia.activity.LoginMainActivity;
import sytetro.infotech.akritiindia.activity.PlanActivity;
import sytetro.infotech.akritiindia.activity.SettingsActivity;
import sytetro.infotech.akritiindia.activity.UserProfileActivity;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.NetworkHelper;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.CollectionMemberDetailResponse.CollectionMemberDetailResponse;
import sytetro.infotech.akritiindia.model.CollectionMemberDetailResponse.Data;
import sytetro.infotech.akritiindia.model.CollectionMemberList.SendRequestCollectionMember;
import sytetro.infotech.akritiindia.model.collectionMemberListResponse.CollectionMemberListResponse;
import sytetro.infotech.akritiindia.model.collectionMemberListResponse.DataItem;

/**
 * A simple {@link Fragment} subclass.
 * Use the  factory method to
 * create an instance of this fragment.
 */
public class ProfileFragment extends Fragment {
    /**
     * Argument keys used by newInstance; onCreate reads the same keys back into mParam1 and
     * mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    LinearLayout lyt_change_password, lyt_logout, lyt_loan_history,lyt_collection, lyt_setting, lyt_profile, lyt_plan,lyt_rateUs;

    public static ProfileFragment newInstance(String param1, String param2) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_account, container, false);
        // Initialises the stored preferences that memberListApi later reads: the plan sanction
        // flag and the login ID.
        SharedPreferencesManager.init(getActivity());

         lyt_loan_history = view.findViewById(R.id.lyt_loan_history);
        lyt_collection = view.findViewById(R.id.lyt_collection);
         lyt_plan = view.findViewById(R.id.lyt_plan);
         lyt_change_password = view.findViewById(R.id.lyt_change_password);
         lyt_logout = view.findViewById(R.id.lyt_logout);
         lyt_profile = view.findViewById(R.id.lyt_profile);
         lyt_setting = view.findViewById(R.id.lyt_setting);
         lyt_rateUs = view.findViewById(R.id.lyt_rateUs);

        lyt_loan_history.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), LoanHistoryActivity.class);
            startActivity(intent);
        });

        lyt_setting.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SettingsActivity.class);
            startActivity(intent);
        });

        // Connectivity is checked on each tap; offline, a snackbar is shown and no call is made.
        lyt_collection.setOnClickListener(v -> {
            if(NetworkHelper.isConnected(getActivity())) {
                memberListApi();
            }else {
                Util.showSnackbar(getActivity(), getActivity().getApplicationContext().getString(R.string.no_internet_connection));
            }
        });

        lyt_plan.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PlanActivity.class);
            startActivity(intent);
        });

        lyt_change_password.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
            startActivity(intent);
        });

        lyt_profile.setOnClickListener(v -> {
            // Adds the profile fragment into android.R.id.content and puts the transaction on the
            // back stack, so Back removes it. Because this uses add rather than replace, this
            // fragment's view stays underneath.
            getParentFragmentManager().beginTransaction().add(android.R.id.content, new UserProfileActivity()).addToBackStack(null).commit();
        });

        lyt_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is non-cancelable, so it closes only through Yes or No.
                final AlertDialog.Builder dlgbuilder = new AlertDialog.Builder(getActivity());
                dlgbuilder.setMessage("Are you sure you want to logout this account?");
                dlgbuilder.setTitle("Confirm logout");
                dlgbuilder.setCancelable(false);
                dlgbuilder.setPositiveButton("Yes", (dialog, which) -> {
                    Util.showSnackbar(getActivity(), "Logout Successfully");
                    // Clears the stored session before LoginMainActivity starts. Finishing the
                    // host activity keeps Back from returning to this account screen.
                    SharedPrefManager.getInstance(getActivity().getApplicationContext()).logout();
                    Intent intent = new Intent(getActivity(), LoginMainActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                });
                dlgbuilder.setNegativeButton("No", (dialog, which) -> {
                    dialog.cancel();
                });
                AlertDialog alert = dlgbuilder.create();
                alert.show();
            }
        });

        lyt_rateUs.setOnClickListener(v -> {

        });



        return view;
    }

    private void memberListApi() {
        // Declared with the framework AlertDialog type, not the androidx one used for logout,
        // because SpotsDialog is assignable to it.
        android.app.AlertDialog progressDialog = new SpotsDialog(getActivity(), R.style.Custom);
        progressDialog.setCancelable(false);
        progressDialog.show();

        //send data
        SendRequestCollectionMember requestCollectionMember = new SendRequestCollectionMember();
        // LoginID is sent only once plan sanction is complete; otherwise the request carries just
        // the phone number and the fixed user ID "001".
        if(SharedPreferencesManager.hasPlanSenctionCompleted()){
            requestCollectionMember.setLoginID(SharedPreferencesManager.getLoginID());
        }
        requestCollectionMember.setPhoneNo(SharedPrefManager.getInstance(getActivity().getApplicationContext()).getUser().getMobile());
        requestCollectionMember.setUserID("001");

        // Authorization header value: the word "bearer", a space, then the stored token.
        String token = "bearer " + SharedPrefManager.getInstance(getActivity()).getUser().getToken();

        Call<CollectionMemberListResponse> call = Network.getInstance().getApiServices().GetCollectionMemberList(Constants.Content_Type, token,requestCollectionMember);

        call.enqueue(new Callback<CollectionMemberListResponse>() {
            @Override
            public void onResponse(Call<CollectionMemberListResponse> call, Response<CollectionMemberListResponse> response) {
                // The reply can arrive after the fragment is detached; returning early avoids
                // touching getActivity() when it may be gone.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    CollectionMemberListResponse collectionMemberListResponse = response.body();
                    // Status false shows the server's message, and status true with an empty list
                    // shows nothing. Only the first entry is used: for a list of three accounts,
                    // memberDeatilApi gets the loan account number of item 0.
                    if(response.body().isStatus()) {
                        if(collectionMemberListResponse.getData().size() != 0){
                            DataItem dataItem = collectionMemberListResponse.getData().get(0);
                            memberDeatilApi(dataItem.getLoanAcNo());
                        }
                    }else{
                        Toast.makeText(getActivity(), collectionMemberListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Same error path as the loan list: a snackbar, then JSON parsing of the error
                    // body. The authorization-denied "Message" opens the session popup, and parse
                    // errors become a toast.
                    System.out.println("erorr" + response.errorBody().toString());
                    Util.showSnackbar(getActivity(), Util.errorMessage(response.errorBody()));
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String extractedError = jObjError.getString("Message");
                        if (extractedError.equalsIgnoreCase("Authorization has been denied for this request.")) {
                            Util.sessionpopup(getActivity(), "");
                        }
                    } catch (Exception e1) {
                        Toast.makeText(getActivity().getApplicationContext(), e1.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                // This spinner closes right after the detail call is queued; memberDeatilApi shows
                // its own spinner until its reply arrives.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<CollectionMemberListResponse> call, Throwable t) {
                if (!isAdded()) return;
                t.printStackTrace();
                System.out.println(t.getMessage() + t.getLocalizedMessage());
                Util.showSnackbar(getActivity(), t.getMessage());

                progressDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the detail for one loan account and shows it in a dialog. An unsuccessful response or
     * a failure shows the error instead.
     */
    private void memberDeatilApi(String loanAcNo) {
        // Own non-cancelable spinner, dismissed on every reply and on failure.
        android.app.AlertDialog dialog = new SpotsDialog(getActivity(), R.style.Custom);
        dialog.setCancelable(false);
        dialog.show();

        Call<CollectionMemberDetailResponse> call = Network.getInstance().getApiServices().getCollectionMemberDetail(Constants.Content_Type,
                "bearer " + SharedPrefManager.getInstance(getActivity()).getUser().getToken(), loanAcNo);
        call.enqueue(new Callback<CollectionMemberDetailResponse>() {
            @Override
            public void onResponse(Call<CollectionMemberDetailResponse> call, Response<CollectionMemberDetailResponse> response) {
                if (!isAdded()) return;
                // HTTP errors are handled as in memberListApi: a snackbar, then a session popup
                // when the error body's "Message" is the authorization-denied text.
                if (!response.isSuccessful()) {
                    System.out.println("erorr" + response.errorBody().toString());
                    Util.showSnackbar(getActivity(), Util.errorMessage(response.errorBody()));
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String extractedError = jObjError.getString("Message");
                        if (extractedError.equalsIgnoreCase("Authorization has been denied for this request.")) {
                            Util.sessionpopup(getActivity(), "");
                        }
                    } catch (Exception e1) {
                        Toast.makeText(getActivity().getApplicationContext(), e1.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.body().isStatus()) {
                    Data data = response.body().getData();
                    // The message lists name, loan account number, mobile, total due and DPD, one
                    // per line. OK has no listener and just closes the dialog.
                    new AlertDialog.Builder(getActivity()).setTitle("Collection")
                            .setMessage("Name: " + data.getCustomerName() + "\nLoan A/c No: " + data.getLoanAcNo()
                                    + "\nMobile: " + data.getMobileNo() + "\nTotal Due: " + data.getTotalDue() + "\nDPD: " + data.getDPD())
                            .setPositiveButton("OK", null).show();
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<CollectionMemberDetailResponse> call, Throwable t) {
                // On a transport failure the fragment must still be attached before the snackbar
                // shows the throwable's message and the spinner closes.
                if (!isAdded()) return;
                t.printStackTrace();
                System.out.println(t.getMessage() + t.getLocalizedMessage());
                Util.showSnackbar(getActivity(), t.getMessage());
                dialog.dismiss();
            }
        });
    }
}
