/*
 * Collects a customer's bank account details and sends them to the server. On start it fetches any
 * saved details for the stored user; when the reply has a true status it fills the form, disables
 * its fields and shows the lookup result panel. Entering an IFSC code and pressing the lookup
 * button posts it to an IFSC service through Volley, and the reply fills the bank name, address,
 * IFSC, MICR and branch views. Submit validates the form and posts it through Retrofit; on success
 * completion flags are stored and the success screen opens. Every Retrofit call carries a bearer
 * token from the stored user.
 */
package sytetro.infotech.akritiindia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.skydoves.powerspinner.PowerSpinnerView;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.NetworkHelper;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.helper.Util;
import sytetro.infotech.akritiindia.model.BankDetailResponse.BankDetailResponse;
import sytetro.infotech.akritiindia.model.GetCustomerBankData.ResponseGetcustomerBankData;
import sytetro.infotech.akritiindia.model.sendAddBankDetail.AddBankDetailResponse;
import sytetro.infotech.akritiindia.model.sendAddBankDetail.DataItem;
import sytetro.infotech.akritiindia.model.sendAddBankDetail.SendAddBankDetailRequest;

public class BankDetailsCustomer extends AppCompatActivity  {
    /**
     * Form views bound in initUI; the lookup and the saved-details load write into them, and
     * submit reads their current text.
     */
    TextView txt_bank_name,txt_bank_address,txt_ifsc_code,txt_micr_code,txt_branch_name;
    EditText bank_accountType;
    EditText et_ifsc,bank_account,et_accountholder;
    Button btn_click_to_call;
    String accountType= "";
    LinearLayout lyt_click_to_call;
    /**
     * Last IFSC lookup result; each lookup overwrites all six before they are pushed to the views.
     */
    String BankID,BankName,Address,IFSCCode,MICRCode,Branch;
    String LoginId = "";
    PowerSpinnerView account_type;
    /** One queue for every IFSC lookup of this screen, stopped when the screen is destroyed. */
    RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_details_customer);
        // The preferences helper is initialised before anything here reads the member id or writes
        // the completion flags.
        SharedPreferencesManager.init(this);
        // The account holder field is bound here; initUI does not bind it.
        et_accountholder = findViewById(R.id.et_accountholder);
        // Requires a stored user: getUser() is dereferenced here and again for every request
        // token.
        Log.e("TAG", "Customerid: "+SharedPrefManager.getInstance(this).getUser().getUserId());
        // initUI must run before the listeners below, since the lookup button and the views they
        // read are null until bound.
        initUI();
        initToolbar();
        // The lookup runs only for a non-blank IFSC, and the trimmed text is what gets sent.
        btn_click_to_call.setOnClickListener(v->{
            if (check()) {
                execute_Ifsc(et_ifsc.getText().toString().trim());
            }
        });
        findViewById(R.id.lyt_submit).setOnClickListener(v -> {
            // The request is sent only when every form check passes.
            if (checkBankDetail()) submitBankDetailApi();
        });
        // Loads saved details by the stored user id; unless they come back with a true status the
        // form stays editable.
        getCustomerBankDetails(SharedPrefManager.getInstance(this).getUser().getUserId());
    }

    private void getCustomerBankDetails(String CustomerId) {

        // Without a connection only a snackbar is shown and no dialog is opened, so there is
        // nothing to dismiss.
        if (NetworkHelper.isConnected(this)){
            // A non-cancellable progress dialog blocks the form until a callback closes it; each
            // callback path ends in dismiss.
            AlertDialog loadingBar = new SpotsDialog(this, R.style.Custom);
            loadingBar.setCancelable(false);
            loadingBar.show();
            // Retrofit enqueue runs the call off the main thread and delivers the callbacks on it,
            // so they can touch views directly.
            Network.getInstance().getApiServices().SetCustomerBankDetailList(Constants.Content_Type,
                    "bearer " +  SharedPrefManager.getInstance(BankDetailsCustomer.this).getUser().getToken(), CustomerId)
                    .enqueue(new Callback<ResponseGetcustomerBankData>() {
                        @Override
                        public void onResponse(Call<ResponseGetcustomerBankData> call, Response<ResponseGetcustomerBankData> response) {

                            if (response.isSuccessful()) {
                                ResponseGetcustomerBankData item = response.body();
                                // Only a true status fills the form; a false one leaves it as it
                                // was and shows no message.
                                if (item.isStatus()) {
                                    txt_bank_name.setText(item.getData().getBankName());
                                    bank_accountType.setText(item.getData().getAccountType());
                                    bank_account.setText(item.getData().getAccountNo());
                                    txt_branch_name.setText(item.getData().getBankName());
                                    txt_micr_code.setText(String.valueOf(item.getData().getMICRNo()));
                                    txt_ifsc_code.setText(item.getData().getIFSCCode());
                                    et_accountholder.setText(String.valueOf(item.getData().getAccountHolder()));
                                    txt_bank_address.setText(String.valueOf(item.getData().getBranchAddress()));
                                    // Once saved details are shown these fields are disabled so
                                    // the stored account cannot be edited here; the IFSC input and
                                    // both buttons stay active.
                                    txt_bank_name.setEnabled(false);
                                    bank_accountType.setEnabled(false);
                                    bank_account.setEnabled(false);
                                    txt_branch_name.setEnabled(false);
                                    txt_micr_code.setEnabled(false);
                                    txt_ifsc_code.setEnabled(false);
                                    et_accountholder.setEnabled(false);
                                    txt_bank_address.setEnabled(false);
                                    // Reveals the same panel that a successful IFSC lookup shows.
                                    lyt_click_to_call.setVisibility(View.VISIBLE);

                                }

                                loadingBar.dismiss();
                            } else {

                                // A non-2xx reply: the snackbar shows Util's reading of the error
                                // body, then the body is parsed as JSON and a Message equal,
                                // ignoring case, to the authorization-denied text opens the
                                // session popup. Any failure in that parse shows the exception
                                // message in a toast.
                                System.out.println("erorr" + response.errorBody().toString());
                                Util.showSnackbar(BankDetailsCustomer.this, Util.errorMessage(response.errorBody()));
                                try {
                                    JSONObject error = new JSONObject(response.errorBody().string());
                                    String errorMessage = error.getString("Message");
                                    if (errorMessage.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                        Util.sessionpopup(BankDetailsCustomer.this, "");
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                            // Runs after both branches, so the error path closes the dialog as
                            // well.
                            loadingBar.dismiss();
                        }

                        @Override
                        public void onFailure(Call<ResponseGetcustomerBankData> call, Throwable t) {
                            t.printStackTrace();
                            System.out.println(t.getMessage() + t.getLocalizedMessage());
                            Util.showSnackbar(BankDetailsCustomer.this, t.getMessage());

                            loadingBar.dismiss();
                        }
                    });

        } else {
            Util.showSnackbar(this, this.getApplicationContext().getString(R.string.no_internet_connection));
        }


    }

    /**
     * Checks in a fixed order and stops at the first gap, so one press shows one message. The IFSC
     * view is filled by a lookup or the saved-details load rather than the IFSC input, so an empty
     * one means neither has happened. The holder name is the one value tested without trim.
     */
    private boolean checkBankDetail() {
        if (TextUtils.isEmpty(bank_account.getText().toString().trim())) {
            Util.showSnackbar(this, "Enter Bank Ac. No.");
            return false;
        } else if (TextUtils.isEmpty(txt_ifsc_code.getText().toString().trim())) {
            Util.showSnackbar(this, "Bank Detail not fill");
            return false;
        } else if (TextUtils.isEmpty(bank_accountType.getText().toString().trim())) {
            Util.showSnackbar(this, "Choose Account Type");
            return false;
        } else if (et_accountholder.getText().toString().isEmpty()) {
            Util.showSnackbar(this, "Enter Account Holder Name");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds the request from the form's current text and posts it; needs a connection, otherwise
     * only a snackbar appears.
     */
    private void submitBankDetailApi() {
        if (NetworkHelper.isConnected(this)){
            AlertDialog loadingBar = new SpotsDialog(this, R.style.Custom);
            loadingBar.setCancelable(false);
            loadingBar.show();
            SendAddBankDetailRequest request = new SendAddBankDetailRequest();
            // A non-empty applicant member id from Constants takes precedence over the member id
            // stored in preferences.
            if (!Constants.ApplicantMemberId.isEmpty()) {
                request.setMemberID(Constants.ApplicantMemberId);
                request.setLeadId(Constants.LeadId);
            } else {
                request.setMemberID(SharedPreferencesManager.getMemberId());
            }
            // The lead id comes from Constants whichever member id was chosen.
            request.setLeadId(Constants.LeadId);
            // The API takes a list, but exactly one account is sent.
            List<DataItem> dataItems = new ArrayList<>();
            DataItem item = new DataItem();
            // The bank id sent is this fixed value, not the BankID from the lookup.
            item.setBankId(Integer.parseInt("102"));
            item.setBankName(txt_bank_name.getText().toString());
            item.setAccountType(bank_accountType.getText().toString());
            item.setAccountNumber(bank_account.getText().toString());
            // Opening date and, below, operating instructions are sent as null.
            item.setStrOpeningDate(null);
            item.setBranchAddress(txt_bank_address.getText().toString());
            item.setMICRNo(txt_micr_code.getText().toString());
            item.setIFSCCode(txt_ifsc_code.getText().toString());
            item.setAccountHolderName(et_accountholder.getText().toString());
            item.setStepStatus("5");
            item.setOperatingInstructions(null);
            dataItems.add(item);
            request.setData(dataItems);
            Network.getInstance().getApiServices().addBankDetailList(Constants.Content_Type,
                    "bearer " + SharedPrefManager.getInstance(BankDetailsCustomer.this).getUser().getToken(), request)
                    .enqueue(new Callback<AddBankDetailResponse>() {
                                 @Override
                                 public void onResponse(Call<AddBankDetailResponse> call, Response<AddBankDetailResponse> response) {

                                     if (response.isSuccessful()) {
                                         // HTTP success alone is not enough; the body's status
                                         // must also be true before anything is stored.
                                         if (response.body().isStatus()) {
                                             // Both the bank-detail and KYC flags are set before
                                             // leaving; this screen is not finished, so Back
                                             // returns to the form.
                                             SharedPreferencesManager.setBankDetailCompleted(true);
                                             SharedPreferencesManager.setKYCComplete(true);
                                             Intent intent = new Intent(BankDetailsCustomer.this,
                                                     SuccesFinalActivity.class);
                                             Bundle bundle = new Bundle();
                                             // The member id actually sent travels to the success
                                             // screen under the key memeberid.
                                             bundle.putString("memeberid", request.getMemberID());
                                             intent.putExtras(bundle);
                                             startActivity(intent);
                                         } else {
                                             // A false status shows the server's message and keeps
                                             // the form as typed for another try.
                                             Util.showSnackbar(BankDetailsCustomer.this, response.body().getMessage());
                                         }

                                         loadingBar.dismiss();
                                     } else {

                                         // Same error handling as the saved-details load:
                                         // snackbar, then the session popup when the Message is
                                         // the authorization-denied text.
                                         System.out.println("erorr" + response.errorBody().toString());
                                         Util.showSnackbar(BankDetailsCustomer.this, Util.errorMessage(response.errorBody()));
                                         try {
                                             JSONObject error = new JSONObject(response.errorBody().string());
                                             String errorMessage = error.getString("Message");
                                             if (errorMessage.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                                 Util.sessionpopup(BankDetailsCustomer.this, "");
                                             }
                                         } catch (Exception e) {
                                             Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                         }
                                     }
                                     // Runs on both branches, so the dialog also closes after an
                                     // error reply.
                                     loadingBar.dismiss();
                                 }

                                 @Override
                                 public void onFailure(Call<AddBankDetailResponse> call, Throwable t) {
                                     t.printStackTrace();
                                     System.out.println(t.getMessage() + t.getLocalizedMessage());
                                     Util.showSnackbar(BankDetailsCustomer.this, t.getMessage());

                                     loadingBar.dismiss();
                                 }
                             }
                    );

        } else {
            Util.showSnackbar(this, this.getApplicationContext().getString(R.string.no_internet_connection));
        }

    }

    /**
     * Guards the lookup button: a blank or whitespace-only IFSC shows a prompt and no request is
     * made.
     */
    private boolean check() {
        if (TextUtils.isEmpty(et_ifsc.getText().toString().trim())) {
            Util.showSnackbar(this, "Enter Bank IFSC No.");
            return false;
        } else {
            return true;
        }

    }

    private void getBankDetailApi() {
        if (NetworkHelper.isConnected(this)){
            AlertDialog loadingBar = new SpotsDialog(this, R.style.Custom);
            loadingBar.setCancelable(false);
            loadingBar.show();
            Network.getInstance().getApiServices().GetBankDetailApi(Constants.Content_Type,
                    "bearer " + SharedPrefManager.getInstance(BankDetailsCustomer.this).getUser().getToken(), et_ifsc.getText().toString().trim())
                    .enqueue(new Callback<BankDetailResponse>() {
                                 @Override
                                 public void onResponse(Call<BankDetailResponse> call, Response<BankDetailResponse> response) {

                                     if (response.isSuccessful()) {
                                         if (response.body().isStatus()) {
                                             BankDetailResponse item = response.body();
                                             Log.e("TAG", "getBankDetailApi:" + new Gson().toJson(response));
                                             if (item.getData().size() != 0) {
                                                 for (int i=0;i<item.getData().size();i++) {
                                                     BankID =  String.valueOf(item.getData().get(i).getBankID());
                                                     BankName = item.getData().get(i).getBankName();
                                                     Address =  item.getData().get(i).getAddress();
                                                     IFSCCode = item.getData().get(i).getIFSCCode();
                                                     MICRCode = item.getData().get(i).getMICRCode();
                                                     Branch = String.valueOf(item.getData().get(i).getBankName());
                                                 }
                                                 lyt_click_to_call.setVisibility(View.VISIBLE);
                                             } else {
                                                 Util.showSnackbar(BankDetailsCustomer.this,
                                                         getApplicationContext().getString(R.string.no_result_found));
                                             }

                                             updateBankDetail(BankID, BankName, Address, IFSCCode,MICRCode,Branch);
                                         } else {
                                             Util.showSnackbar(BankDetailsCustomer.this,
                                                     getApplicationContext().getString(R.string.no_result_found));
                                         }

                                     } else {
                                         System.out.println("erorr" + response.errorBody().toString());
                                         Util.showSnackbar(BankDetailsCustomer.this, Util.errorMessage(response.errorBody()));
                                         try {
                                             JSONObject error = new JSONObject(response.errorBody().string());
                                             String errorMessage = error.getString("Message");
                                             if (errorMessage.equalsIgnoreCase("Authorization has been denied for this request.")) {
                                                 Util.sessionpopup(BankDetailsCustomer.this, "");
                                             }
                                         } catch (Exception e) {
                                             Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                         }
                                     }

                                     loadingBar.dismiss();
                                 }

                                 @Override
                                 public void onFailure(Call<BankDetailResponse> call, Throwable t) {
                                     t.printStackTrace();
                                     System.out.println(t.getMessage() + t.getLocalizedMessage());
                                     Util.showSnackbar(BankDetailsCustomer.this, t.getMessage());

                                     loadingBar.dismiss();
                                 }
                             }
                    );

        } else {
            Util.showSnackbar(this, this.getApplicationContext().getString(R.string.no_internet_connection));
        }

    }


    /**
     * Posts the code as the ifsc field of a JSON body and, on a reply without an error key, copies
     * six fields into the shared strings and the form.
     */
    public void execute_Ifsc(String ifsccode) {

        if (NetworkHelper.isConnected(this)){

            AlertDialog loadingBar = new SpotsDialog(this, R.style.Custom);

            loadingBar.setCancelable(false);
            loadingBar.show();
            JSONObject jsonBody = new JSONObject();
            try {
                jsonBody.put("ifsc", ifsccode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String ifscLookupUrl = Network.url("https://ifsc-lookup.example/");
            System.out.println("Json GetPlanAmountFD===" + jsonBody + ifscLookupUrl);
            // Volley delivers both listeners on the main thread, so views can be updated directly.
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, ifscLookupUrl, jsonBody, response -> {
                System.out.println("result GetPlanAmountFD===" + response);
                try {

                    // A reply carrying an error key counts as a failed lookup: its text is shown
                    // and the form keeps its previous values.
                    if (response.has("error")) {
                        Util.showSnackbar(this, response.getString("error"));

                    } else {
                        // Fields are blanked before reading. getString throws on a missing key, so
                        // a partial reply leaves the later fields as empty strings. It also skips
                        // the screen update and shows that no result was found.
                        BankID = "";
                        BankName = "";
                        Address = "";
                        IFSCCode = "";
                        MICRCode = "";
                        Branch = "";

                        BankID = response.getString("BANKCODE");
                        BankName = response.getString("BANK");
                        Address = response.getString("ADDRESS");
                        IFSCCode = response.getString("IFSC");
                        MICRCode = response.getString("MICR");
                        Branch = response.getString("BRANCH");

                        Log.e("TAG", "execute_Ifsc: "+BankID+Address);

                        // Views are updated only after all six keys were read, then the result
                        // panel is revealed.
                        updateBankDetail(BankID, BankName, Address, IFSCCode,MICRCode,Branch);
                        lyt_click_to_call.setVisibility(View.VISIBLE);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Util.showSnackbar(this, getApplicationContext().getString(R.string.no_result_found));
                }


                // Runs after a normal reply, an error-key reply and a parse failure alike; the
                // error listener below dismisses on its own.
                loadingBar.dismiss();
            }, error -> {
                // Network and HTTP errors end here with the Volley error's message in a toast; the
                // form is untouched.
                Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                loadingBar.dismiss();
            });
            // The queue is created on the first lookup and reused, so later lookups share it
            // instead of each starting a new queue.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(this);
            }
            requestQueue.add(jsonRequest);

        } else {

            Util.showSnackbar(this, this.getApplicationContext().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Writes the five text values into the views that checkBankDetail and submit read later;
     * enabled states are not changed.
     */
    private void updateBankDetail(String dbid, String dbname, String dbaddress, String ifsc, String micr, String branch) {
        txt_bank_name.setText(dbname);
        txt_bank_address.setText(dbaddress);
        txt_ifsc_code.setText(ifsc);
        txt_micr_code.setText(micr);
        txt_branch_name.setText(branch);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A queue exists only if a lookup ran; stop halts its dispatchers, so queued requests are
        // no longer processed once the screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    private void initToolbar() {

        // Set the customized toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The close icon is tinted grey with SRC_ATOP, which keeps the icon's shape and replaces
        // its colour.
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.grey_60), PorterDuff.Mode.SRC_ATOP);
        setSupportActionBar(toolbar);

        // A null title leaves only the close icon in the bar.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Util.setSystemBarColor(this, android.R.color.white);
        Util.setSystemBarLight(this);
        // Close finishes the screen without sending or keeping what was entered.
        toolbar.setNavigationOnClickListener(view -> finish());
    }


    /**
     * Binds the form views the rest of the screen uses; it must run before any of them is touched.
     */
    private void initUI(){
        txt_bank_name=findViewById(R.id.txt_bank_name);
        txt_bank_address=findViewById(R.id.txt_bank_address);
        txt_ifsc_code=findViewById(R.id.txt_ifsc_code);
        txt_micr_code=findViewById(R.id.txt_micr_code);
        txt_branch_name=findViewById(R.id.txt_branch_name);
        bank_accountType =findViewById(R.id.bank_accountType);
        et_ifsc=findViewById(R.id.et_ifsc);
        btn_click_to_call=findViewById(R.id.btn_click_to_call);
        lyt_click_to_call=findViewById(R.id.lyt_click_to_call);
        bank_account=findViewById(R.id.bank_account);

        account_type=findViewById(R.id.account_type);

    }


}
