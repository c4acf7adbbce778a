/*
 * Collects a loan lead's address, income and repayment details on one screen and exposes them
 * through public static fields. onCreateView binds the views, starts two background requests for
 * repayment modes and active loan schemes, and wires listeners that copy addresses, look up
 * locations by pincode and record spinner choices. Each response fills index-aligned lists, and a
 * spinner adapter is built over them. That spinner's selection listener reads the same index back
 * out of those lists to store names and IDs. Choosing the Cash repayment mode reveals a second
 * spinner listing the non-cash modes.
 */
package sytetro.infotech.akritiindia.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerView;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.NetworkHelper;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.ActiveLoanSchemeResponse.ActiveLoanSchemeResponse;
import sytetro.infotech.akritiindia.model.ActiveLoanSchemeResponse.DataItemLoanScheme;
import sytetro.infotech.akritiindia.model.PincodeModel.PincodeResponse;
import sytetro.infotech.akritiindia.model.RecoveryPaymentResponse.DataItem;
import sytetro.infotech.akritiindia.model.RecoveryPaymentResponse.RecoveryPaymentModeResponse;

public class LeadAddressFragment extends Fragment {

    AppCompatCheckBox saveas;
    PowerSpinnerView Addresstype,eligibity_criteria,salary_range;
    /**
     * Public static, so all instances share them; each onCreateView rebinds them to the newest
     * inflated view, replacing references held from any earlier instance.
     */
    public static EditText addressline1,addressline2,landmark,pincode,city,state,area,Zone, salary_amount, loan_amount;
    public static EditText otheraddressline1,otheraddressline2,otherlandmark,otherpincode,othercity,otherstate,otherarea,otherZone;
    /**
     * Selections are stored here as plain strings; they start empty and keep the last chosen value
     * even after a new fragment instance is created, since static fields outlive instances.
     */
    public static String strAddresstype="",paymentMode = "", assetType = "", assetTypeId = "",cashSelectPaymentMode ="",strEligibitiyCriteria="",strsalaryrange="";
    /**
     * ID of the chosen repayment mode, read from paymentModeIDPrimaryList at the same position as
     * paymentMode; stays 0 until a mode is selected.
     */
    public static Integer paymentModeId = 0;
    public static TextView loan_tenure;
    /**
     * These spinners get their items at runtime from adapters built over the response lists below.
     */
    AppCompatSpinner repayment_mode,cash_select_payment_mode,asset_type;
    /**
     * Container for the secondary spinner, visible only while Cash is the selected repayment mode.
     */
    LinearLayout lyt_cash_select_payment_mode;
    /**
     * Filled together in one loop, so position i in the primary name list and the ID list describe
     * the same mode; the secondary list skips Cash, so its positions do not line up with the other
     * two.
     */
    List<DataItem> recoveryPaymentList = new ArrayList<>();
    List<String> paymentModePrimaryList = new ArrayList<>();
    List<Integer> paymentModeIDPrimaryList = new ArrayList<>();
    List<String> paymentModeSecondaryList = new ArrayList<>();

    /**
     * assetLoanTypeList holds getLoanProduct of each scheme in the same order as
     * activeLoanAssetSchemeList, so one spinner position indexes both.
     */
    List<DataItemLoanScheme> activeLoanAssetSchemeList = new ArrayList<>();
    List<String> assetLoanTypeList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All views are bound before any request or listener starts, because the callbacks and
        // listeners write to these fields.
        View view = inflater.inflate(R.layout.fragment_lead_address, container, false);
        Addresstype= view.findViewById(R.id.spinnerView);
        eligibity_criteria= view.findViewById(R.id.eligibity_criteria);
        salary_range= view.findViewById(R.id.salary_range);
        addressline1= view.findViewById(R.id.addressline1);
        addressline2= view.findViewById(R.id.addressline2);
        landmark= view.findViewById(R.id.landmark);
        pincode= view.findViewById(R.id.pincode);
        area= view.findViewById(R.id.area);
        salary_amount= view.findViewById(R.id.salary_amount);
        Zone= view.findViewById(R.id.zone);
        city= view.findViewById(R.id.city);
        state= view.findViewById(R.id.state);
        saveas= view.findViewById(R.id.saveas);
        otheraddressline1= view.findViewById(R.id.otheraddressline1);
        otheraddressline2= view.findViewById(R.id.otheraddressline2);
        otherlandmark= view.findViewById(R.id.otherlandmark);
        otherpincode= view.findViewById(R.id.otherpincode);
        otherarea= view.findViewById(R.id.otherarea);
        otherZone= view.findViewById(R.id.otherzone);
        othercity= view.findViewById(R.id.othercity);
        otherstate= view.findViewById(R.id.otherstate);
        repayment_mode= view.findViewById(R.id.repayment_mode);
        cash_select_payment_mode= view.findViewById(R.id.cash_select_payment_mode);
        lyt_cash_select_payment_mode= view.findViewById(R.id.lyt_cash_select_payment_mode);
        loan_amount= view.findViewById(R.id.loan_amount);
        loan_tenure= view.findViewById(R.id.loan_tenure);
        asset_type= view.findViewById(R.id.asset_type);
        
        // The requests run in the background, so the repayment and asset spinners stay empty until
        // the responses arrive.
        getRecovryPaymentModeApi();
        getActiveLoanSchemeApi();

        // Copy the first address into the second one, or clear it when unchecked
        saveas.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking copies the current text once; later edits to the first address are not
            // mirrored. Because otherpincode is set here, a six-digit pincode also fires the
            // second watcher, so the copied area, zone, city and state are later overwritten by a
            // fresh lookup when it returns.
            if(isChecked)
            {
                otheraddressline1.setText(addressline1.getText().toString());
                otheraddressline2.setText(addressline2.getText().toString());
                otherlandmark.setText(landmark.getText().toString());
                otherpincode.setText(pincode.getText().toString());
                otherarea.setText(area.getText().toString());
                otherZone.setText(Zone.getText().toString());
                othercity.setText(city.getText().toString());
                otherstate.setText(state.getText().toString());
            }
            else
            {
                // Unchecking wipes all eight fields, including anything typed into the second
                // address by hand.
                otheraddressline1.setText("");
                otheraddressline2.setText("");
                otherlandmark.setText("");
                otherpincode.setText("");
                otherarea.setText("");
                otherZone.setText("");
                othercity.setText("");
                otherstate.setText("");
            }
        });
        // Look up area, zone, city and state once a full six-digit pincode is entered
        pincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when the text becomes exactly six characters: typing the sixth digit
                // starts one lookup, a seventh character does not, and deleting one digit and
                // retyping it starts another. Pasting a longer string skips the lookup entirely.
                if(s.length()==6) {
                    // Runs the editor's Done action, which by default hides the soft keyboard,
                    // before the request starts.
                    pincode.onEditorAction(EditorInfo.IME_ACTION_DONE);

                    // Passes the first block's four fields so the response fills them; the second
                    // watcher passes the other block's fields to the same method.
                    checkPincode(pincode.getText().toString(), area, Zone, city, state);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        otherpincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same six-character rule as the first pincode, but the lookup writes into the
                // second address block.
                if(s.length()==6) {
                    otherpincode.onEditorAction(EditorInfo.IME_ACTION_DONE);

                    checkPincode(otherpincode.getText().toString(), otherarea, otherZone, othercity, otherstate);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Each PowerSpinner listener only stores the chosen text in a static field; nothing is
        // checked here, and the field stays empty until a choice is made.
        Addresstype.setOnSpinnerItemSelectedListener((OnSpinnerItemSelectedListener<String>) (oldIndex, oldItem, newIndex, newItem) -> {
            strAddresstype=newItem;
        });
        eligibity_criteria.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                strEligibitiyCriteria=newItem;
            }
        });
        salary_range.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                strsalaryrange=newItem;
            }
        });

        return  view;
    }

    /**
     * Fetches active loan schemes behind a non-cancelable loading dialog. Without a connection
     * only a snackbar is shown, and the asset spinner is never filled.
     */
    private void getActiveLoanSchemeApi() {
        if (NetworkHelper.isConnected(getActivity())) {

            AlertDialog loadingBar = new SpotsDialog(getActivity(), R.style.Custom);
            loadingBar.setCancelable(false);
            loadingBar.show();
            Network.getInstance()
                    .getApiServices()
                    .GetActiveLoanScheme(Constants.Content_Type)
                    .enqueue(new Callback<ActiveLoanSchemeResponse>() {
                        @Override
                        public void onResponse(Call<ActiveLoanSchemeResponse> call, Response<ActiveLoanSchemeResponse> response) {
                            // Callbacks can arrive after the fragment is detached, when
                            // getActivity returns null; returning early keeps the handler from
                            // touching the context or views.
                            if (!isAdded()) return;
                            if (response.isSuccessful()) {
                                if (response.body().isStatus()) {
                                    ActiveLoanSchemeResponse activeLoanSchemeResponse = response.body();
                                    // An empty list leaves the previous scheme list and the
                                    // spinner as they were.
                                    if (activeLoanSchemeResponse.getData().size() != 0) {

                                        // The response list replaces the field, and the name list
                                        // is rebuilt in the same order so spinner positions match
                                        // both lists.
                                        activeLoanAssetSchemeList = activeLoanSchemeResponse.getData();
                                        assetLoanTypeList.clear();
                                        for (int i=0 ;i<activeLoanAssetSchemeList.size(); i++){
                                            assetLoanTypeList.add(activeLoanAssetSchemeList.get(i).getLoanProduct());
                                        }
                                        updateAssetLoanTypeSpinner();

                                    }

                                } else {
                                    Util.showSnackbar(getActivity(), getActivity().getString(R.string.no_result_found));
                                }
                            } else {
                                // On an HTTP error the body is shown through Util.errorMessage and
                                // then parsed again as JSON. A Message equal to the
                                // authorization-denied text opens Util.sessionpopup. Any read or
                                // parse failure is shown as a toast with the exception message.
                                System.out.println("erorr" + response.errorBody().toString());
                                Util.showSnackbar(getActivity(), Util.errorMessage(response.errorBody()));
                                try {
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    if (jObjError.getString("Message").equalsIgnoreCase("Authorization has been denied for this request.")) {
                                        Util.sessionpopup(getActivity(), "");

                                    }
                                } catch (Exception e) {
                                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();

                                }
                            }
                            // Reached on every onResponse path after the early return, so the
                            // dialog closes whether the call succeeded or not.
                            loadingBar.dismiss();
                        }

                        @Override
                        public void onFailure(Call<ActiveLoanSchemeResponse> call, Throwable t) {
                            // A transport failure shows the throwable's message and closes the
                            // dialog; the asset spinner keeps whatever it held.
                            if (!isAdded()) return;

                            t.printStackTrace();
                            System.out.println(t.getMessage() + t.getLocalizedMessage());
                            Util.showSnackbar(getActivity(), t.getMessage());
                            loadingBar.dismiss();
                        }
                    });
        } else {
            Util.showSnackbar(getActivity(), getActivity().getString(R.string.no_internet_connection));

        }
    }

    /**
     * Looks up a pincode, sending the stored user's token as a bearer header, and writes the
     * result into whichever four fields are passed, so one method serves both address blocks. Each
     * call opens its own blocking dialog and request, so two quick six-digit entries start two of
     * each.
     */
    public void checkPincode(String strpincode, EditText area, EditText Zone, EditText city, EditText state){

        AlertDialog loadingBar = new SpotsDialog(getActivity(), R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();

        Network.getInstance().getApiServices().getpincode(strpincode,"bearer "+SharedPrefManager.getInstance(getActivity()).getUser().getToken()).enqueue(new Callback<PincodeResponse>() {
            @Override
            public void onResponse(Call<PincodeResponse> call, Response<PincodeResponse> response) {
                if (!isAdded()) return;

                if (response.isSuccessful()) {
                    PincodeResponse pincodeResponse = response.body();

                    // When status is false, only the server message is shown and the fields keep
                    // their current text.
                    if (pincodeResponse.isStatus()){
                        area.setText(pincodeResponse.getData().getArea());
                        Zone.setText(pincodeResponse.getData().getZone());
                        city.setText(pincodeResponse.getData().getCityName());
                        state.setText(pincodeResponse.getData().getStateName());
                    }
                    else{
                        Util.showSnackbar(getActivity(), pincodeResponse.getMessage());
                    }
                }
                else{
                    System.out.println("erorr"+response.errorBody().toString());

                    Util.showSnackbar(getActivity(), Util.errorMessage(response.errorBody()));
                }
                loadingBar.dismiss();
            }

            @Override
            public void onFailure(Call<PincodeResponse> call, Throwable t) {
                if (!isAdded()) return;

                t.printStackTrace();
                System.out.println(t.getMessage()+t.getLocalizedMessage());
                Util.showSnackbar(getActivity(), t.getMessage());
                loadingBar.dismiss();
            }
        });
    }
    /**
     * Fetches repayment modes without a loading dialog, so the form stays usable while the request
     * runs. On success it rebuilds the three payment lists and then the repayment spinner.
     */
    private void getRecovryPaymentModeApi() {
        if (NetworkHelper.isConnected(getActivity())) {
            Network.getInstance()
                    .getApiServices()
                    .GetRecoveryPaymentModeList(Constants.Content_Type)
                    .enqueue(new Callback<RecoveryPaymentModeResponse>() {
                        @Override
                        public void onResponse(Call<RecoveryPaymentModeResponse> call, Response<RecoveryPaymentModeResponse> response) {
                            if (!isAdded()) return;
                            if (response.isSuccessful()) {
                                if (response.body().isStatus()) {
                                    RecoveryPaymentModeResponse recoveryPaymentModeResponse = response.body();
                                    if (recoveryPaymentModeResponse.getData().size() != 0) {

                                        recoveryPaymentList = recoveryPaymentModeResponse.getData();
                                        // Clearing all three first keeps them in step when the
                                        // request runs again.
                                        paymentModePrimaryList.clear();
                                        paymentModeIDPrimaryList.clear();
                                        paymentModeSecondaryList.clear();
                                        for (int i=0 ;i<recoveryPaymentList.size(); i++){
                                            // Name and ID are appended in the same iteration,
                                            // which keeps the two lists aligned by position.
                                            paymentModePrimaryList.add(recoveryPaymentList.get(i).getPaymentMode());
                                            paymentModeIDPrimaryList.add(recoveryPaymentList.get(i).getPaymentModeId());

                                            // Cash payments pick one of the other modes as secondary
                                            if (!recoveryPaymentList.get(i).getPaymentMode().equalsIgnoreCase("Cash")) {
                                                paymentModeSecondaryList.add(recoveryPaymentList.get(i).getPaymentMode());
                                            }

                                        }
                                    }
                                    // Runs whenever status is true, even when the data list is
                                    // empty; in that case the lists keep their earlier contents
                                    // and the adapter is rebuilt from them.
                                    updateRepaymentInSpinner();

                                } else {
                                    Util.showSnackbar(getActivity(), getActivity().getString(R.string.no_result_found));
                                }
                            } else {
                                System.out.println("erorr" + response.errorBody().toString());
                                Util.showSnackbar(getActivity(), Util.errorMessage(response.errorBody()));
                                try {

                                    JSONObject jObjError = new JSONObject(response.errorBody().string());

                                    if(jObjError.getString("Message").equalsIgnoreCase("Authorization has been denied for this request.")){
                                        Util.sessionpopup(getActivity(),"");

                                    }
                                }
                                catch(Exception e)
                                {
                                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();

                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<RecoveryPaymentModeResponse> call, Throwable t) {
                            if (!isAdded()) return;

                            t.printStackTrace();
                            System.out.println(t.getMessage() + t.getLocalizedMessage());
                            Util.showSnackbar(getActivity(), t.getMessage());
                        }
                    });
        } else {
            Util.showSnackbar(getActivity(), getActivity().getString(R.string.no_internet_connection));

        }
    }

    /**
     * Builds the adapter over paymentModePrimaryList and stores the selected name and ID by the
     * same position. After an adapter is set, the spinner normally reports position 0 once laid
     * out, so the first mode is stored and the Cash check runs before any tap.
     */
    private void updateRepaymentInSpinner() {
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, paymentModePrimaryList);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        repayment_mode.setAdapter(adapter);
        repayment_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                paymentMode = paymentModePrimaryList.get(i);
                paymentModeId = paymentModeIDPrimaryList.get(i);
                Log.e("TAG", "onItemSelected: "+paymentModeId);

                // Runs on every selection, so the cash sub-choice appears or disappears with the
                // primary mode.
                updateSecondryRepaymentSpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Example: if the modes are Cash, A and B, choosing Cash shows a spinner of A and B and stores
     * the picked one in cashSelectPaymentMode. Choosing A hides it, but cashSelectPaymentMode
     * keeps its last value. The match is case-insensitive, like the filter that built the
     * secondary list, and the adapter and listener are recreated each time Cash is chosen.
     */
    private void updateSecondryRepaymentSpinner() {
        if (paymentMode.equalsIgnoreCase("Cash")) {

            lyt_cash_select_payment_mode.setVisibility(View.VISIBLE);
            ArrayAdapter<String> adapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, paymentModeSecondaryList);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            cash_select_payment_mode.setAdapter(adapter);
            cash_select_payment_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i indexes paymentModeSecondaryList, not the primary lists, because
                    // Cash was left out of it.
                    cashSelectPaymentMode = paymentModeSecondaryList.get(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else {
            lyt_cash_select_payment_mode.setVisibility(View.GONE);
        }
    }

    /**
     * Binds assetLoanTypeList to the asset spinner. Both lists were filled in the same loop, so
     * position i gives the product name and its ID, which is stored as a String.
     */
    private void updateAssetLoanTypeSpinner() {
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, assetLoanTypeList);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        asset_type.setAdapter(adapter);
        asset_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                assetType = assetLoanTypeList.get(i);
                assetTypeId = String.valueOf(activeLoanAssetSchemeList.get(i).getLoanProductID());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
