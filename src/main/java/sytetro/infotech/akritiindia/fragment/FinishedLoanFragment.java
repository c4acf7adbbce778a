/*
 * Fetches the member's loans with request type "Completed" and lists them, or shows a no-record
 * image when none come back. onCreateView inflates the layout, initialises
 * SharedPreferencesManager and calls getFinishedLoanApiCall only when NetworkHelper reports a
 * connection. That method posts the stored member ID with the saved token as a bearer header and
 * shows a non-cancelable spinner meanwhile. The asynchronous callback fills the RecyclerView
 * through LoanStatusFinishedAdapter, shows the no-record image or reports the error, and then
 * dismisses the spinner.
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
import sytetro.infotech.akritiindia.adapter.LoanStatusFinishedAdapter;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.NetworkHelper;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.LoanStatus.LoanStatusResponse;
import sytetro.infotech.akritiindia.model.LoanStatus.SendRequestLoanStatus;

public class FinishedLoanFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    LinearLayout lyt_loan_history;
    RecyclerView recycler_finished_loan;
    ImageView txt_no_record;
    LoanStatusFinishedAdapter loanStatusFinishedAdapter;
    private String mParam1;
    private String mParam2;

    /**
     * Must stay public and empty, since Android rebuilds fragments through a no-argument
     * constructor and passes data only via the arguments Bundle.
     */
    public FinishedLoanFragment() {
    }

    /**
     * Values go into the arguments Bundle, which the framework keeps when it recreates the
     * fragment, and onCreate reads them back.
     */
    public static FinishedLoanFragment newInstance(String param1, String param2) {
        FinishedLoanFragment fragment = new FinishedLoanFragment();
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
        View view = inflater.inflate(R.layout.fragment_loan_finished, container, false);
        // Must run before getFinishedLoanApiCall, which reads the member ID through this class.
        SharedPreferencesManager.init(getActivity());
        recycler_finished_loan = view.findViewById(R.id.recycler_finished_loan);
        txt_no_record = view.findViewById(R.id.txt_no_record);
        // Without a connection only a snackbar is shown; no request is sent and the spinner never
        // appears.
        if (NetworkHelper.isConnected(getActivity())) {
            getFinishedLoanApiCall();

        } else {
            Util.showSnackbar(getActivity(), getActivity().getApplicationContext().getString(R.string.no_internet_connection));
        }
        return view;
    }

    private void getFinishedLoanApiCall() {
        AlertDialog loadingBar;
        loadingBar = new SpotsDialog(getActivity(), R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();

        SendRequestLoanStatus sendRequestLoanStatus = new SendRequestLoanStatus();
        sendRequestLoanStatus.setMemberId(SharedPreferencesManager.getMemberId());
        // "Completed" selects finished loans.
        sendRequestLoanStatus.setRequestType("Completed");
        // The header value is "bearer " followed by the stored token, e.g. "xyz" becomes "bearer
        // xyz".
        Call<LoanStatusResponse> call = Network.getInstance().getApiServices().GetLoanListStatus(Constants.Content_Type, "bearer " + SharedPrefManager.getInstance(getActivity()).getUser().getToken(), sendRequestLoanStatus);
        call.enqueue(new Callback<LoanStatusResponse>() {
            @Override
            public void onResponse(Call<LoanStatusResponse> call, Response<LoanStatusResponse> response) {
                // Guards against replies that land after the fragment was detached, when
                // getActivity() is null and the views are gone.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        LoanStatusResponse loanStatusResponse = response.body();
                        // An empty data list, like a false status flag below, shows the no-record
                        // image instead of building an adapter.
                        if (!loanStatusResponse.getData().isEmpty()) {
                            txt_no_record.setVisibility(View.GONE);
                            // Each successful load sets a fresh adapter and layout manager,
                            // replacing the list's previous contents.
                            loanStatusFinishedAdapter = new LoanStatusFinishedAdapter(getActivity(), (ArrayList) loanStatusResponse.getData());
                            recycler_finished_loan.setLayoutManager(new LinearLayoutManager(getActivity()));
                            recycler_finished_loan.setAdapter(loanStatusFinishedAdapter);
                        } else {
                            txt_no_record.setVisibility(View.VISIBLE);
                        }
                    } else {
                        txt_no_record.setVisibility(View.VISIBLE);
                    }
                } else {
                    System.out.println("erorr" + response.errorBody().toString());
                    Util.showSnackbar(getActivity(), Util.errorMessage(response.errorBody()));
                    try {
                        // Reads the error body as JSON and checks its "Message" field against the
                        // authorization-denied text, ignoring case, to open the session popup. A
                        // missing field or unparsable body falls into the catch and shows the
                        // exception message as a toast.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String Messagetoken = jObjError.getString("Message");
                        if (Messagetoken.equalsIgnoreCase("Authorization has been denied for this request.")) {
                            Util.sessionpopup(getActivity(), "");
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity().getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                // Runs after the success and error branches alike, so the spinner always closes
                // once a reply has been handled.
                loadingBar.dismiss();
            }

            @Override
            public void onFailure(Call<LoanStatusResponse> call, Throwable t) {
                // Reached on transport or conversion failures, where no HTTP reply exists; the
                // same detached-fragment guard applies before the snackbar.
                if (!isAdded()) return;
                t.printStackTrace();
                System.out.println(t.getMessage() + t.getLocalizedMessage());
                Util.showSnackbar(getActivity(), t.getMessage());
                loadingBar.dismiss();
            }
        });
    }
}
