/*
 * Lists the member's running loans. When the view is built it checks connectivity. If online, it
 * posts a "Running" status request for the stored member ID with the user's bearer token; offline,
 * it shows a snackbar and loads nothing. The asynchronous reply either fills the RecyclerView
 * through LoanStatusRunningAdapter or shows the no-record image. Error replies are reported, and a
 * session popup opens when the server says authorization was denied.
 */
package sytetro.infotech.akritiindia.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.adapter.LoanStatusRunningAdapter;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.NetworkHelper;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.LoanStatus.LoanStatusResponse;
import sytetro.infotech.akritiindia.model.LoanStatus.SendRequestLoanStatus;

/**
 * A simple {@link Fragment} subclass.
 * Use the  factory method to
 * create an instance of this fragment.
 */
public class ProcessingLoanFragment extends Fragment {
    /**
     * Argument keys used by newInstance; onCreate reads the same keys back into mParam1 and
     * mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    RecyclerView recycler_running_loan;
    ImageView txt_no_record;
    LinearLayout lyt_loan_history;
    LoanStatusRunningAdapter loanStatusAdapter;

    public static ProcessingLoanFragment newInstance(String param1, String param2) {
        ProcessingLoanFragment fragment = new ProcessingLoanFragment();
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
        View view = inflater.inflate(R.layout.fragment_loan_processing, container, false);
        // Initialises the stored preferences before getProcessingLoanApiCall reads the member ID
        // from them.
        SharedPreferencesManager.init(getActivity());

        recycler_running_loan = view.findViewById(R.id.recycler_running_loan);
        txt_no_record = view.findViewById(R.id.txt_no_record);

        if(NetworkHelper.isConnected(getActivity())) {
            getProcessingLoanApiCall();
        }else {
            Util.showSnackbar(getActivity(), getActivity().getApplicationContext().getString(R.string.no_internet_connection));
        }

        return view;
    }

    private void getProcessingLoanApiCall() {
        // Non-cancelable spinner that blocks the screen until onResponse or onFailure dismisses
        // it.
        AlertDialog loadingBar = new SpotsDialog(getActivity(), R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();


        //send data
        SendRequestLoanStatus sendLoanStatus = new SendRequestLoanStatus();
        sendLoanStatus.setMemberId(SharedPreferencesManager.getMemberId());
        sendLoanStatus.setRequestType("Running");

        // Authorization header value: the word "bearer", a space, then the stored token.
        String token = "bearer " + SharedPrefManager.getInstance(getActivity()).getUser().getToken();

        Call<LoanStatusResponse> call = Network.getInstance().getApiServices().GetLoanListStatus(Constants.Content_Type, token,sendLoanStatus);
        call.enqueue(new Callback<LoanStatusResponse>() {
            @Override
            public void onResponse(Call<LoanStatusResponse> call, Response<LoanStatusResponse> response) {
                // The reply can arrive after the fragment is detached; returning early avoids
                // touching getActivity() and views that may be gone.
                if (!isAdded()) return;
                if (response.isSuccessful()) {

                    // A successful HTTP reply can still carry status false. That case and an empty
                    // data list both show the no-record image.
                    if(response.body().isStatus()) {
                        LoanStatusResponse loanStatusResponse = response.body();
                        if(!loanStatusResponse.getData().isEmpty()){
                            txt_no_record.setVisibility(View.GONE);
                            // The layout manager and adapter are set only when data exists, so an
                            // empty reply leaves the list without an adapter.
                            loanStatusAdapter = new LoanStatusRunningAdapter(getActivity(), (ArrayList) loanStatusResponse.getData());
                            recycler_running_loan.setLayoutManager(new LinearLayoutManager(getActivity()));
                            recycler_running_loan.setAdapter(loanStatusAdapter);
                        }else{
                            txt_no_record.setVisibility(View.VISIBLE);
                        }

                    }else{
                        txt_no_record.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An unsuccessful reply shows a snackbar from Util.errorMessage, then the
                    // error body is parsed as JSON. If its "Message" equals the
                    // authorization-denied text, ignoring case, the session popup opens. Any parse
                    // error is shown as a toast.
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
                // Dismissed after every HTTP reply, successful or not.
                loadingBar.dismiss();
            }

            @Override
            public void onFailure(Call<LoanStatusResponse> call, Throwable t) {
                // On a transport failure the fragment must still be attached before the snackbar
                // shows the throwable's message and the spinner closes.
                if (!isAdded()) return;
                t.printStackTrace();
                System.out.println(t.getMessage() + t.getLocalizedMessage());
                Util.showSnackbar(getActivity(), t.getMessage());
                loadingBar.dismiss();
            }
        });
    }
}
