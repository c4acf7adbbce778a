/*
 * Collects the co-applicant's primary and second address in two parallel sets of fields and looks
 * up area, zone, city and state from a six-character pincode. onCreateView binds the views into
 * public static fields so other classes can read the entered values without holding this fragment.
 * A checkbox copies the primary set into the second set or clears it. Each pincode field's watcher
 * calls checkPincode with its own four target fields, and checkPincode fills them from a network
 * response. The address type picked in the spinner is kept in the static strAddresstype.
 */
package sytetro.infotech.akritiindia.fragment.CoApplicantSection;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class CoApplicantAddressFragment extends Fragment {
    PowerSpinnerView Addresstype;
    /**
     * Holds the last text chosen in the address-type spinner and stays empty until the user picks
     * one.
     */
    public static String strAddresstype = "";
    /**
     * Static, so each call to onCreateView points these at the newest inflated view and drops the
     * earlier ones.
     */
    public static EditText addressline1, addressline2, landmark, pincode, area, Zone, city, state;
    public static EditText otheraddressline1, otheraddressline2, otherlandmark, otherpincode, otherarea, otherZone, othercity, otherstate;
    AppCompatCheckBox saveas;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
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
        // Checking copies the primary values once and does not keep the two sets in sync
        // afterwards. Because setText fires the second pincode's watcher, copying a six-character
        // pincode such as "560001" also starts a second lookup that refills the other area, zone,
        // city and state. Unchecking sets every field to "", and an empty pincode never reaches
        // the length check, so no lookup runs.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The lookup fires each time the text becomes exactly six characters long, whether
                // by typing, pasting or deleting from seven down to six. Five or seven characters
                // do nothing.
                if (charSequence.length() == 6) {
                    // Runs the Done editor action, which by default hides the soft keyboard before
                    // the loading dialog appears.
                    pincode.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    checkPincode(pincode.getText().toString(), area, Zone, city, state);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Works like the primary pincode watcher, but writes the result into the second address's
        // fields.
        otherpincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 6) {
                    otherpincode.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    checkPincode(otherpincode.getText().toString(), otherarea, otherZone, othercity, otherstate);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        Addresstype.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String text) {
                // Only the item text is kept; the index is ignored.
                strAddresstype = text;

            }
        });

        return view;
    }


    /**
     * Sends the pincode with the stored user token and writes the returned area, zone, city name
     * and state name into whichever four fields the caller passes. This lets one method serve both
     * address sets.
     */
    public void checkPincode(String pincode, EditText area, EditText zone, EditText city, EditText state) {
        final AlertDialog loadingBar = new SpotsDialog(getActivity(), R.style.Custom);
        // The dialog cannot be dismissed by the user, so input stays blocked until a callback
        // dismisses it.
        loadingBar.setCancelable(false);
        loadingBar.show();
        Call<PincodeResponse> call = Network.getInstance()
                .getApiServices()
                .getpincode(pincode, "bearer " + SharedPrefManager.getInstance(getActivity()).getUser().getToken());
        call.enqueue(new Callback<PincodeResponse>() {
            @Override
            public void onResponse(Call<PincodeResponse> call, Response<PincodeResponse> response) {
                // Stops the callback once the fragment is detached, so it never touches views or
                // getActivity() after that.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    PincodeResponse model = response.body();
                    // A successful HTTP reply can still carry status false, in which case the
                    // server's message is shown and the fields are left unchanged.
                    if (model.isStatus()) {
                        area.setText(model.getData().getArea());
                        zone.setText(model.getData().getZone());
                        city.setText(model.getData().getCityName());
                        state.setText(model.getData().getStateName());
                    } else {
                        Util.showSnackbar(getActivity(), model.getMessage());
                    }
                } else {
                    System.out.println("erorr" + response.errorBody().toString());
                    // Non-2xx replies show the text that Util.errorMessage builds from the error
                    // body.
                    Util.showSnackbar(getActivity(), Util.errorMessage(response.errorBody()));

                }
                loadingBar.dismiss();
            }

            @Override
            public void onFailure(Call<PincodeResponse> call, Throwable t) {
                // Network or parsing failures show the throwable's message, using the same
                // detached-fragment guard as onResponse.
                if (!isAdded()) return;
                t.printStackTrace();
                System.out.println(t.getMessage() + t.getLocalizedMessage());
                Util.showSnackbar(getActivity(), t.getMessage());
                loadingBar.dismiss();

            }
        });

    }
}
