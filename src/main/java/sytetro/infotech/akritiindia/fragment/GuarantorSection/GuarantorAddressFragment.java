/*
 * Collects a guarantor's address as two sets of text fields, a primary set and an "other" set, and
 * keeps them with the chosen address type in static members so code outside the fragment can read
 * them by class name. Typing a six-character pincode into either set's pincode field runs
 * checkPincode. That method asks the server about the pincode and fills the same set's area, zone,
 * city and state. The checkbox copies the primary set into the other set once when checked, and
 * empties the other set when unchecked.
 */
package sytetro.infotech.akritiindia.fragment.GuarantorSection;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerView;

import dmax.dialog.SpotsDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.PincodeModel.PincodeResponse;

public class GuarantorAddressFragment extends Fragment {

    PowerSpinnerView Addresstype;
    /**
     * Holds the last address type picked in the spinner. It stays empty until the user makes a
     * selection, and because it is static it keeps its value across fragment instances.
     */
    public static String strAddresstype = "";
    /**
     * These are static so other screens can read the entered values directly. Each onCreateView
     * rebinds them to the newly inflated views, so they always point at the latest view.
     */
    public static EditText addressline1, addressline2, landmark, pincode, area, Zone, city, state;
    public static EditText otheraddressline1, otheraddressline2, otherlandmark, otherpincode, otherarea, otherZone, othercity, otherstate;
    AppCompatCheckBox saveas;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_co_applicant_address, container, false);
        Addresstype = view.findViewById(R.id.spinnerView);
        addressline1 = view.findViewById(R.id.addressline1);
        addressline2 = view.findViewById(R.id.addressline2);
        landmark = view.findViewById(R.id.landmark);
        pincode = view.findViewById(R.id.pincode);
        area = view.findViewById(R.id.area);
        Zone = view.findViewById(R.id.zone);
        city = view.findViewById(R.id.city);
        state = view.findViewById(R.id.state);
        otheraddressline1 = view.findViewById(R.id.otheraddressline1);
        otheraddressline2 = view.findViewById(R.id.otheraddressline2);
        otherlandmark = view.findViewById(R.id.otherlandmark);
        otherpincode = view.findViewById(R.id.otherpincode);
        otherarea = view.findViewById(R.id.otherarea);
        otherZone = view.findViewById(R.id.otherzone);
        othercity = view.findViewById(R.id.othercity);
        otherstate = view.findViewById(R.id.otherstate);
        saveas = view.findViewById(R.id.saveas);
        // The copy is a snapshot taken when the box is checked, so later edits to the primary set
        // are not mirrored. Copying a six-character pincode also fires the other pincode watcher,
        // so checking the box starts a second lookup for the other set.
        saveas.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    otheraddressline1.setText(addressline1.getText().toString());
                    otheraddressline2.setText(addressline2.getText().toString());
                    otherlandmark.setText(landmark.getText().toString());
                    otherpincode.setText(pincode.getText().toString());
                    otherarea.setText(area.getText().toString());
                    otherZone.setText(Zone.getText().toString());
                    othercity.setText(city.getText().toString());
                    otherstate.setText(state.getText().toString());
                } else {
                    otheraddressline1.setText("");
                    otheraddressline2.setText("");
                    otherlandmark.setText("");
                    otherpincode.setText("");
                    otherarea.setText("");
                    otherZone.setText("");
                    othercity.setText("");
                    otherstate.setText("");
                }
            }
        });


        pincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs only when the text length becomes exactly six. Typing the sixth digit
                // triggers a lookup, while deleting back to five or pasting seven characters does
                // not. Each edit that lands on six characters starts a new request.
                if (s.length() == 6) {
                    pincode.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    // The primary set's area, zone, city and state fields are passed in, so the
                    // result lands in this set.
                    checkPincode(pincode.getText().toString(), area, Zone, city, state);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        otherpincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 6) {
                    otherpincode.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    // Same lookup as for the primary pincode, but the result is written into the
                    // other set's fields.
                    checkPincode(otherpincode.getText().toString(), otherarea, otherZone, othercity, otherstate);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        Addresstype.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newText) {
                // Only the item text is kept; the index is ignored.
                strAddresstype = newText;
            }
        });


        return view;
    }

    /**
     * Both pincode fields share this method. The caller passes the four target fields, and the
     * asynchronous reply writes into exactly those. The request carries the stored user's token as
     * a bearer authorization value. A non-cancelable loading dialog blocks the screen until a
     * reply or a failure arrives.
     */
    public void checkPincode(String pincode, EditText area, EditText Zone, EditText city, EditText state) {

        final AlertDialog loadingBar = new SpotsDialog(getActivity(), R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();
        Call<PincodeResponse> pincodeservice = Network.getInstance().getApiServices().getpincode(pincode, "bearer " + SharedPrefManager.getInstance(getActivity()).getUser().getToken());


        pincodeservice.enqueue(new Callback<PincodeResponse>() {
            @Override
            public void onResponse(Call<PincodeResponse> call, Response<PincodeResponse> response) {
                // The callback can arrive after the fragment is detached. Returning early avoids
                // calling getActivity or touching views at that point.
                if (!isAdded()) return;

                if (response.isSuccessful()) {
                    PincodeResponse pincodeResponse = response.body();
                    // A successful HTTP reply can still report a failed status. In that case the
                    // server's message is shown and the four fields keep their previous text.
                    if (pincodeResponse.isStatus()) {
                        area.setText(pincodeResponse.getData().getArea());
                        Zone.setText(pincodeResponse.getData().getZone());
                        city.setText(pincodeResponse.getData().getCityName());
                        state.setText(pincodeResponse.getData().getStateName());
                    } else {
                        Util.showSnackbar(getActivity(), pincodeResponse.getMessage());
                    }
                } else {
                    System.out.println("erorr" + response.errorBody().toString());
                    // For non-2xx replies, the message shown comes from Util.errorMessage applied
                    // to the error body.
                    Util.showSnackbar(getActivity(), Util.errorMessage(response.errorBody()));
                }
                // Dismissed here, after either branch, so the dialog closes once the reply is
                // handled.
                loadingBar.dismiss();
            }

            @Override
            public void onFailure(Call<PincodeResponse> call, Throwable t) {
                if (!isAdded()) return;
                t.printStackTrace();
                System.out.println(t.getMessage() + t.getLocalizedMessage());
                // When the request fails without an HTTP reply, the exception message is shown to
                // the user.
                Util.showSnackbar(getActivity(), t.getMessage());
                loadingBar.dismiss();
            }
        });
    }
}
