/*
 * Lets the user crop up to eight document images, one per on-screen box, turn each into a base64
 * string, and post them as KYC documents. onCreate binds the views through init, asks the server
 * for the document type names that label the boxes, and wires each box to start the cropper. Each
 * box click sets exactly one of the eight boolean flags, and onActivityResult reads that flag to
 * decide which preview, URI field and encoded-string field get the cropped image. The submit
 * button turns every non-empty encoded string into one request item, named by its box label. An
 * image is sent only if its encoding finished before submit is pressed.
 */
package sytetro.infotech.akritiindia.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.nekoloop.base64image.Base64Image;
import com.nekoloop.base64image.RequestEncode;
import com.theartofdev.edmodo.cropper.CropImage;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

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
import sytetro.infotech.akritiindia.model.ApplicantUploadDocResponse.ApplicantGetDocTypeResponse;
import sytetro.infotech.akritiindia.model.ApplicantUploadDocResponse.ApplicantKYCResponse;
import sytetro.infotech.akritiindia.model.ApplicantUploadDocResponse.KycTypeModelListItem;
import sytetro.infotech.akritiindia.model.ApplicantUploadDocResponse.SendData.DataItem;
import sytetro.infotech.akritiindia.model.ApplicantUploadDocResponse.SendData.SendKYCApplicantDocument;

/**
 * Box N (1 to 8) goes with img_boxN, img_uri_boxN, txt_boxN/txt_bbl_boxN, the Nth flag and the Nth
 * encoded string in declaration order, and with applicantUploadDoc index N-1.
 */
public class UploadDocumentActivity extends AppCompatActivity {

    LinearLayout lyt_applicant_detail;
    /**
     * Each image view is both the click target that starts cropping and the preview of the cropped
     * result.
     */
    ImageView img_box1, img_box2, img_box3, img_box4, img_box5, img_box6, img_box7, img_box8;
    /**
     * Each holds the cropped image URI for its box. A click on the box sets it to null before
     * cropping, and it is filled again only if the crop returns successfully.
     */
    public Uri img_uri_box1, img_uri_box2, img_uri_box3, img_uri_box4, img_uri_box5, img_uri_box6, img_uri_box7, img_uri_box8;
    /**
     * Each box has two labels that always receive the same type name. The txt_boxN text is later
     * read back as the KYC name of that box's upload item.
     */
    TextView txt_bbl_box1, txt_box1, txt_bbl_box2, txt_box2, txt_bbl_box3, txt_box3, txt_bbl_box4, txt_box4,
            txt_bbl_box5, txt_box5, txt_bbl_box6, txt_box6, txt_bbl_box7, txt_box7, txt_bbl_box8, txt_box8;
    /**
     * After any box click, exactly one flag is true. The flags stay set until the next click, so
     * onActivityResult sends the result to the box that was tapped last.
     */
    boolean isAadhar = false, isBankPassBook = false, isDrivingLicence = false, isElectricityBill = false,
            isLightBill = false, isPanCardNo = false, isRationCardno = false, isVoterId = false;
    /**
     * An empty string means the box has no encoded image, and uploadDocumentApi skips it. Clicking
     * a box again does not clear its string, so a cancelled re-crop keeps the earlier image for
     * upload.
     */
    public String encodedStringAadhar = "", encodedStringBankPassBook = "", encodedStringDrivingLicence = "",
            encodedStringElectricityBill = "", encodedStringLightBill = "", encodedStringPanCardNo = "",
            encodedStringRationCardno = "", encodedStringVoterId = "";


    /**
     * Starts empty and is replaced by the server list only when that list has at least eight
     * items. Only indexes 0 to 7 are read.
     */
    List<KycTypeModelListItem> applicantUploadDoc =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before init, because init looks up every view from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_document);
        Toolbar toolbar = findViewById(R.id.toolbar);
        UploadDocumentActivity.this.setSupportActionBar(toolbar);
        // setSupportActionBar was called just before, so the action bar exists here and
        // requireNonNull does not throw.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Upload Photo & Document");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow closes this screen without uploading anything.
        toolbar.setNavigationOnClickListener(view -> UploadDocumentActivity.this.finish());
        // init has to run before the network call and the listeners, because both use the view
        // fields it assigns.
        init();

        // The type names arrive asynchronously, after onCreate returns. Until then the labels show
        // their layout text.
        getApplicantUploadDocument();

        // Both branches set the visibility, so the layout's default never decides whether the
        // applicant detail section shows.
        if (Constants.photoDocType == "Applicant") {
            lyt_applicant_detail.setVisibility(View.VISIBLE);
        } else {
            lyt_applicant_detail.setVisibility(View.GONE);
        }

        // Box 1 turns on isAadhar and turns off the other seven flags, so the crop result is
        // routed to box 1 and encodedStringAadhar. The cropper gets no source URI, so it first
        // lets the user choose an image, then enforces a 1:1 square crop.
        img_box1.setOnClickListener(view -> {
            isAadhar = true;
            isBankPassBook = false;
            isDrivingLicence = false;
            isElectricityBill = false;
            isLightBill = false;
            isPanCardNo = false;
            isRationCardno = false;
            isVoterId = false;
            img_uri_box1 = null;
            // The cropped image comes back through onActivityResult with
            // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity(null).setAspectRatio(1, 1).start(UploadDocumentActivity.this);
        });
        // Box 2 routes its crop to img_uri_box2 and encodedStringBankPassBook. Its label comes
        // from list index 1.
        img_box2.setOnClickListener(view -> {
            isBankPassBook = true;
            isAadhar = false;
            isDrivingLicence = false;
            isElectricityBill = false;
            isLightBill = false;
            isPanCardNo = false;
            isRationCardno = false;
            isVoterId = false;
            img_uri_box2 = null;
            CropImage.activity(null).setAspectRatio(1, 1).start(UploadDocumentActivity.this);
        });
        // Box 3 routes its crop to img_uri_box3 and encodedStringDrivingLicence. Its label comes
        // from list index 2.
        img_box3.setOnClickListener(view -> {
            isDrivingLicence = true;
            isAadhar = false;
            isBankPassBook = false;
            isElectricityBill = false;
            isLightBill = false;
            isPanCardNo = false;
            isRationCardno = false;
            isVoterId = false;
            img_uri_box3 = null;
            CropImage.activity(null).setAspectRatio(1, 1).start(UploadDocumentActivity.this);
        });
        // Box 4 routes its crop to img_uri_box4 and encodedStringElectricityBill. Its label comes
        // from list index 3.
        img_box4.setOnClickListener(view -> {
            isElectricityBill = true;
            isAadhar = false;
            isBankPassBook = false;
            isDrivingLicence = false;
            isLightBill = false;
            isPanCardNo = false;
            isRationCardno = false;
            isVoterId = false;
            img_uri_box4 = null;
            CropImage.activity(null).setAspectRatio(1, 1).start(UploadDocumentActivity.this);
        });
        // Box 5 routes its crop to img_uri_box5 and encodedStringLightBill. Its label comes from
        // list index 4.
        img_box5.setOnClickListener(view -> {
            isLightBill = true;
            isAadhar = false;
            isBankPassBook = false;
            isDrivingLicence = false;
            isElectricityBill = false;
            isPanCardNo = false;
            isRationCardno = false;
            isVoterId = false;
            img_uri_box5 = null;
            CropImage.activity(null).setAspectRatio(1, 1).start(UploadDocumentActivity.this);
        });
        // Box 6 routes its crop to img_uri_box6 and encodedStringPanCardNo. Its label comes from
        // list index 5.
        img_box6.setOnClickListener(view -> {
            isPanCardNo = true;
            isAadhar = false;
            isBankPassBook = false;
            isDrivingLicence = false;
            isElectricityBill = false;
            isLightBill = false;
            isRationCardno = false;
            isVoterId = false;
            img_uri_box6 = null;
            CropImage.activity(null).setAspectRatio(1, 1).start(UploadDocumentActivity.this);
        });
        // Box 7 routes its crop to img_uri_box7 and encodedStringRationCardno. Its label comes
        // from list index 6.
        img_box7.setOnClickListener(view -> {
            isRationCardno = true;
            isAadhar = false;
            isBankPassBook = false;
            isDrivingLicence = false;
            isElectricityBill = false;
            isLightBill = false;
            isPanCardNo = false;
            isVoterId = false;
            img_uri_box7 = null;
            CropImage.activity(null).setAspectRatio(1, 1).start(UploadDocumentActivity.this);
        });
        // Box 8 routes its crop to img_uri_box8 and encodedStringVoterId. Its label comes from
        // list index 7.
        img_box8.setOnClickListener(view -> {
            isVoterId = true;
            isAadhar = false;
            isBankPassBook = false;
            isDrivingLicence = false;
            isElectricityBill = false;
            isLightBill = false;
            isRationCardno = false;
            isPanCardNo = false;
            img_uri_box8 = null;
            CropImage.activity(null).setAspectRatio(1, 1).start(UploadDocumentActivity.this);
        });


        // Submit reads the encoded-string fields at the moment of the tap. An encoding still
        // running at that point does not add its image.
        findViewById(R.id.lyt_submit).setOnClickListener(view -> {
             uploadDocumentApi();
        });

    }

    /**
     * Fetches the KYC type list with the stored user's bearer token and shows a non-cancellable
     * spinner until a callback dismisses it. The list is stored and shown on the box labels only
     * when the HTTP call succeeds, the body's status is true and the list has at least eight
     * entries.
     */
    private  void getApplicantUploadDocument(){
        if (NetworkHelper.isConnected(this)) {
            // Because the dialog is not cancellable, the user cannot touch the screen until
            // onResponse or onFailure dismisses it.
            AlertDialog loadingBar = new SpotsDialog(this, R.style.Custom);
            loadingBar.setCancelable(false);
            loadingBar.show();

            // The token is prefixed with "bearer " and sent with Constants.Content_Type, the same
            // header pair the upload call uses.
            Network.getInstance().getApiServices().getApplicantKycType(Constants.Content_Type,
                    "bearer " + SharedPrefManager.getInstance(this).getUser().getToken()
            ).enqueue(new Callback<ApplicantGetDocTypeResponse>() {
                @Override
                public void onResponse(Call<ApplicantGetDocTypeResponse> call, Response<ApplicantGetDocTypeResponse> response) {
                    // isSuccessful covers only the HTTP status. The body's own status flag is
                    // checked separately below.
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            ApplicantGetDocTypeResponse res = response.body();

                            // A list shorter than the eight boxes leaves the labels with their
                            // layout text, and no message is shown.
                            if (res.getData().getKycTypeModelList().size()>=8){
                                applicantUploadDoc= res.getData().getKycTypeModelList();
                                setApplicantDocTypeData();
                            }

                        }
                        else {
                            // The server answered but reported a false status, so a "no result"
                            // snackbar is shown and the labels are left unchanged.
                            Util.showSnackbar(UploadDocumentActivity.this, getApplicationContext().getString(R.string.no_result_found));

                        }
                    } else {

                        // A non-2xx reply goes here, and Util.errorMessage turns its error body
                        // into the snackbar text.
                        System.out.println("erorr" + response.errorBody().toString());
                        Util.showSnackbar(UploadDocumentActivity.this, Util.errorMessage(response.errorBody()));
                    }
                    // The dismiss sits after both branches, so the spinner closes for every HTTP
                    // reply.
                    loadingBar.dismiss();
                }

                @Override
                public void onFailure(Call<ApplicantGetDocTypeResponse> call, Throwable t) {
                    // onFailure runs when no usable reply is received, for example a network
                    // error. The throwable's message is shown and the spinner is closed.
                    t.printStackTrace();
                    System.out.println(t.getMessage() + t.getLocalizedMessage());
                    Util.showSnackbar(UploadDocumentActivity.this, t.getMessage());
                    loadingBar.dismiss();
                }
            });


        } else {
            // Offline, no request is sent and no spinner is shown. The labels keep their layout
            // text.
            Util.showSnackbar(this, getApplicationContext().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Copies the type name of list entry i onto both labels of box i+1. The caller only calls this
     * when the list has at least eight entries, so get(7) is in range. With ten entries, for
     * example, entries 8 and 9 appear nowhere.
     */
    private void setApplicantDocTypeData(){

        txt_box1.setText(applicantUploadDoc.get(0).getKYCTypeName());
        txt_bbl_box1.setText(applicantUploadDoc.get(0).getKYCTypeName());

        txt_box2.setText(applicantUploadDoc.get(1).getKYCTypeName());
        txt_bbl_box2.setText(applicantUploadDoc.get(1).getKYCTypeName());

        txt_box3.setText(applicantUploadDoc.get(2).getKYCTypeName());
        txt_bbl_box3.setText(applicantUploadDoc.get(2).getKYCTypeName());

        txt_box4.setText(applicantUploadDoc.get(3).getKYCTypeName());
        txt_bbl_box4.setText(applicantUploadDoc.get(3).getKYCTypeName());

        txt_box5.setText(applicantUploadDoc.get(4).getKYCTypeName());
        txt_bbl_box5.setText(applicantUploadDoc.get(4).getKYCTypeName());

        txt_box6.setText(applicantUploadDoc.get(5).getKYCTypeName());
        txt_bbl_box6.setText(applicantUploadDoc.get(5).getKYCTypeName());

        txt_box7.setText(applicantUploadDoc.get(6).getKYCTypeName());
        txt_bbl_box7.setText(applicantUploadDoc.get(6).getKYCTypeName());

        txt_box8.setText(applicantUploadDoc.get(7).getKYCTypeName());
        txt_bbl_box8.setText(applicantUploadDoc.get(7).getKYCTypeName());


    }



    /**
     * Builds one SendKYCApplicantDocument and posts it with the bearer token. The member and
     * reference IDs come from Constants when those are non-empty, and otherwise from
     * SharedPreferencesManager. Each box with a non-empty encoded string adds one DataItem, in box
     * order. For example, if only boxes 2 and 6 were encoded, the data list has two items, named
     * from txt_box2 then txt_box6. If no box was encoded, an empty data list is still posted.
     */
    private void uploadDocumentApi() {

        if (NetworkHelper.isConnected(this)) {
            AlertDialog loadingBar = new SpotsDialog(this, R.style.Custom);
            loadingBar.setCancelable(false);
            loadingBar.show();

            SendKYCApplicantDocument sendKycApplicantDocument = new SendKYCApplicantDocument();

            // A non-empty Constants.ApplicantMemberId takes priority over the stored member ID.
            if (!Constants.ApplicantMemberId.isEmpty()){
                sendKycApplicantDocument.setMemberID(Constants.ApplicantMemberId);
            }else{
                sendKycApplicantDocument.setMemberID(SharedPreferencesManager.getMemberId());
            }

            // The reference ID follows the same rule: Constants.ApplicantLoginId when it is
            // non-empty, otherwise the stored login ID.
            if (!Constants.ApplicantLoginId.isEmpty()){
                sendKycApplicantDocument.setReferenceTextId(Constants.ApplicantLoginId);
            }else {
                sendKycApplicantDocument.setReferenceTextId(SharedPreferencesManager.getLoginID());
            }


            // Items are added in fixed box order, 1 through 8, whatever order the boxes were
            // cropped in.
            List<DataItem> sendKycDocArr = new ArrayList<>();

                // The KYC name is the label's current text: the server type name once it has
                // loaded, or the layout text otherwise. NoID, KycTakenFrom and KYCType are always
                // sent as empty strings, and the same holds for each block below.
                if (!encodedStringAadhar.equalsIgnoreCase("")) {
                    DataItem dataItem = new DataItem();
                    dataItem.setKYCName(txt_box1.getText().toString());
                    dataItem.setNoID("");
                    dataItem.setKycTakenFrom("");
                    dataItem.setKYCType("");
                    dataItem.setKYCDoc(encodedStringAadhar);
                    sendKycDocArr.add(dataItem);
                }

               // Box 2 item, included only when encodedStringBankPassBook is non-empty.
               if (!encodedStringBankPassBook.equalsIgnoreCase("")) {
                   DataItem dataItem = new DataItem();
                   dataItem.setKYCName(txt_box2.getText().toString());
                   dataItem.setNoID("");
                   dataItem.setKycTakenFrom("");
                   dataItem.setKYCType("");
                   dataItem.setKYCDoc(encodedStringBankPassBook);
                   sendKycDocArr.add(dataItem);
               }

                // Box 3 item, included only when encodedStringDrivingLicence is non-empty.
                if (!encodedStringDrivingLicence.equalsIgnoreCase("")) {
                    DataItem dataItem = new DataItem();
                    dataItem.setKYCName(txt_box3.getText().toString());
                    dataItem.setNoID("");
                    dataItem.setKycTakenFrom("");
                    dataItem.setKYCType("");
                    dataItem.setKYCDoc(encodedStringDrivingLicence);
                    sendKycDocArr.add(dataItem);
                }

                // Box 4 item, included only when encodedStringElectricityBill is non-empty.
                if (!encodedStringElectricityBill.equalsIgnoreCase("")) {
                    DataItem dataItem = new DataItem();
                    dataItem.setKYCName(txt_box4.getText().toString());
                    dataItem.setNoID("");
                    dataItem.setKycTakenFrom("");
                    dataItem.setKYCType("");
                    dataItem.setKYCDoc(encodedStringElectricityBill);
                    sendKycDocArr.add(dataItem);
                }

               // Box 5 item, included only when encodedStringLightBill is non-empty.
               if (!encodedStringLightBill.equalsIgnoreCase("")) {
                   DataItem dataItem = new DataItem();
                   dataItem.setKYCName(txt_box5.getText().toString());
                   dataItem.setNoID("");
                   dataItem.setKycTakenFrom("");
                   dataItem.setKYCType("");
                   dataItem.setKYCDoc(encodedStringLightBill);
                   sendKycDocArr.add(dataItem);
               }

                // Box 6 item, included only when encodedStringPanCardNo is non-empty.
                if (!encodedStringPanCardNo.equalsIgnoreCase("")) {
                    DataItem dataItem = new DataItem();
                    dataItem.setKYCName(txt_box6.getText().toString());
                    dataItem.setNoID("");
                    dataItem.setKycTakenFrom("");
                    dataItem.setKYCType("");
                    dataItem.setKYCDoc(encodedStringPanCardNo);
                    sendKycDocArr.add(dataItem);
                }


                // Box 7 item, included only when encodedStringRationCardno is non-empty.
                if (!encodedStringRationCardno.equalsIgnoreCase("")) {
                    DataItem dataItem = new DataItem();
                    dataItem.setKYCName(txt_box7.getText().toString());
                    dataItem.setNoID("");
                    dataItem.setKycTakenFrom("");
                    dataItem.setKYCType("");
                    dataItem.setKYCDoc(encodedStringRationCardno);
                    sendKycDocArr.add(dataItem);
                }


               // Box 8 item, included only when encodedStringVoterId is non-empty.
               if (!encodedStringVoterId.equalsIgnoreCase("")) {
                   DataItem dataItem = new DataItem();
                   dataItem.setKYCName(txt_box8.getText().toString());
                   dataItem.setNoID("");
                   dataItem.setKycTakenFrom("");
                   dataItem.setKYCType("");
                   dataItem.setKYCDoc(encodedStringVoterId);
                   sendKycDocArr.add(dataItem);
               }

            // The list is attached after every box has been checked, so the request carries all
            // the selected items.
            sendKycApplicantDocument.setData(sendKycDocArr);


            Network.getInstance().getApiServices()
                    .postAddApplicantKYC(Constants.Content_Type,
                            "bearer " + SharedPrefManager.getInstance(this).getUser().getToken(),
                            sendKycApplicantDocument
                    ).enqueue(new Callback<ApplicantKYCResponse>() {
                @Override
                public void onResponse(Call<ApplicantKYCResponse> call, Response<ApplicantKYCResponse> response) {

                    if (response.isSuccessful()) {

                        // A true status is the only path that marks the documents as uploaded and
                        // leads on to the dashboard.
                        if (response.body().isStatus()) {

                            // Only this item list is cleared. The encoded-string fields keep their
                            // values.
                            sendKycDocArr.clear();
                            // This stored flag records that the upload succeeded, and it outlasts
                            // this screen.
                            SharedPreferencesManager.setDocumentUploaded(true);

                            ApplicantKYCResponse res = response.body();
                            // The server message is used as both title and body. The dialog cannot
                            // be cancelled, so the user can only leave through its Done button.
                            new CFAlertDialog.Builder(UploadDocumentActivity.this)
                                    .setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION)
                                    .setTitle(res.getMessage())
                                    .setCancelable(false)
                                    .setMessage(res.getMessage())
                                    .addButton("Done", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE,
                                            CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, (dialog, which) -> {

                                        // Done opens the dashboard (home) and finishes this screen, so
                                        // going back from home does not return to the upload form.
                                        Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
                                        UploadDocumentActivity.this.startActivity(intent);
                                        finish();
                                        dialog.dismiss();
                                    }).show();


                        } else {
                            // The server rejected the upload. Its message is shown, and the user
                            // stays on the form to retry.
                            Util.showSnackbar(UploadDocumentActivity.this, response.body().getMessage());
                        }
                    } else {

                        System.out.println("erorr" + response.errorBody().toString());
                        // A non-2xx reply is turned into snackbar text by Util.errorMessage.
                        Util.showSnackbar(UploadDocumentActivity.this, Util.errorMessage(response.errorBody()));
                    }
                    // The spinner is dismissed on every HTTP reply, whether the upload succeeded
                    // or not.
                    loadingBar.dismiss();


                }

                @Override
                public void onFailure(Call<ApplicantKYCResponse> call, Throwable t) {
                    // On a transport failure the message is shown and nothing is marked as
                    // uploaded.
                    t.printStackTrace();
                    System.out.println(t.getMessage() + t.getLocalizedMessage());
                    Util.showSnackbar(UploadDocumentActivity.this, t.getMessage());
                    loadingBar.dismiss();
                }
            });


        } else {
            // Offline, nothing is built or sent.
            Util.showSnackbar(this, getApplicationContext().getString(R.string.no_internet_connection));
        }

    }


    /**
     * Handles only a successful crop result that carries data. Any other result, including a
     * cancelled crop, shows the "Error, Try Again." toast and changes no field. For a successful
     * crop, the flag that is set picks the box. The cropped URI is shown as that box's preview and
     * loaded as a bitmap, then encoded to base64 in the background. On success the string is
     * stored in that box's field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {

                // A new spinner is made for each result. It is shown just before encoding starts
                // and dismissed by whichever encode callback runs.
                AlertDialog loadingBar = new SpotsDialog(UploadDocumentActivity.this, R.style.Custom);
                loadingBar.setCancelable(false);

                // Only one flag is true after a box click, so the order of this chain does not
                // change which branch runs.
                if (isAadhar) {

                    // The cropper's result holds the URI of the cropped file. The preview updates
                    // at once, before encoding finishes.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    img_uri_box1 = result.getUri();
                    img_box1.setImageURI(img_uri_box1);
                    Bitmap bitmap = null;
                    try {
                        // The bitmap is read from the cropped file through the content resolver
                        // and handed to the encoder.
                        bitmap = MediaStore.Images.Media.getBitmap(UploadDocumentActivity.this.getContentResolver(), img_uri_box1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    loadingBar.show();
                    // Encoding is asynchronous. Until onSuccess runs, encodedStringAadhar keeps
                    // its earlier value, which is empty if box 1 was never encoded.
                    Base64Image.with(UploadDocumentActivity.this).encode(bitmap)
                            .into(new RequestEncode.Encode() {
                                @Override
                                public void onSuccess(String base64) {
                                    encodedStringAadhar = base64;
                                    System.out.println("check" + base64);
                                    loadingBar.dismiss();
                                }

                                @Override
                                public void onFailure() {
                                    // When encoding fails, the previous string is kept. A box that
                                    // was never encoded stays empty, so submit leaves it out.
                                    loadingBar.dismiss();
                                }
                            });
                } else if (isBankPassBook) {
                    // Box 2 branch: same steps as box 1, storing the result in img_uri_box2 and
                    // encodedStringBankPassBook.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    img_uri_box2 = result.getUri();
                    img_box2.setImageURI(img_uri_box2);
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(UploadDocumentActivity.this.getContentResolver(), img_uri_box2);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    loadingBar.show();
                    Base64Image.with(UploadDocumentActivity.this).encode(bitmap)
                            .into(new RequestEncode.Encode() {
                                @Override
                                public void onSuccess(String base64) {
                                    encodedStringBankPassBook = base64;
                                    System.out.println("check" + base64);
                                    loadingBar.dismiss();
                                }

                                @Override
                                public void onFailure() {
                                    // Failure keeps the previous encodedStringBankPassBook.
                                    loadingBar.dismiss();
                                }
                            });
                } else if (isDrivingLicence) {
                    // Box 3 branch: same steps, storing the result in img_uri_box3 and
                    // encodedStringDrivingLicence.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    img_uri_box3 = result.getUri();
                    img_box3.setImageURI(img_uri_box3);
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(UploadDocumentActivity.this.getContentResolver(), img_uri_box3);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    loadingBar.show();
                    Base64Image.with(UploadDocumentActivity.this).encode(bitmap)
                            .into(new RequestEncode.Encode() {
                                @Override
                                public void onSuccess(String base64) {
                                    encodedStringDrivingLicence = base64;
                                    System.out.println("check" + base64);
                                    loadingBar.dismiss();
                                }

                                @Override
                                public void onFailure() {
                                    loadingBar.dismiss();
                                }
                            });
                } else if (isElectricityBill) {
                    // Box 4 branch: same steps, storing the result in img_uri_box4 and
                    // encodedStringElectricityBill.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    img_uri_box4 = result.getUri();
                    img_box4.setImageURI(img_uri_box4);
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(UploadDocumentActivity.this.getContentResolver(), img_uri_box4);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    loadingBar.show();
                    Base64Image.with(UploadDocumentActivity.this).encode(bitmap)
                            .into(new RequestEncode.Encode() {
                                @Override
                                public void onSuccess(String base64) {
                                    encodedStringElectricityBill = base64;
                                    System.out.println("check" + base64);
                                    loadingBar.dismiss();
                                }

                                @Override
                                public void onFailure() {
                                    loadingBar.dismiss();
                                }
                            });
                } else if (isLightBill) {
                    // Box 5 branch: same steps, storing the result in img_uri_box5 and
                    // encodedStringLightBill.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    img_uri_box5 = result.getUri();
                    img_box5.setImageURI(img_uri_box5);
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(UploadDocumentActivity.this.getContentResolver(), img_uri_box5);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    loadingBar.show();
                    Base64Image.with(UploadDocumentActivity.this).encode(bitmap)
                            .into(new RequestEncode.Encode() {
                                @Override
                                public void onSuccess(String base64) {
                                    encodedStringLightBill = base64;
                                    System.out.println("check" + base64);
                                    loadingBar.dismiss();
                                }

                                @Override
                                public void onFailure() {
                                    loadingBar.dismiss();
                                }
                            });
                } else if (isPanCardNo) {
                    // Box 6 branch: same steps, storing the result in img_uri_box6 and
                    // encodedStringPanCardNo.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    img_uri_box6 = result.getUri();
                    img_box6.setImageURI(img_uri_box6);
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(UploadDocumentActivity.this.getContentResolver(), img_uri_box6);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    loadingBar.show();
                    Base64Image.with(UploadDocumentActivity.this).encode(bitmap)
                            .into(new RequestEncode.Encode() {
                                @Override
                                public void onSuccess(String base64) {
                                    encodedStringPanCardNo = base64;
                                    System.out.println("check" + base64);
                                    loadingBar.dismiss();
                                }

                                @Override
                                public void onFailure() {
                                    loadingBar.dismiss();
                                }
                            });

                } else if (isRationCardno) {
                    // Box 7 branch: same steps, storing the result in img_uri_box7 and
                    // encodedStringRationCardno.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    img_uri_box7 = result.getUri();
                    img_box7.setImageURI(img_uri_box7);
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(UploadDocumentActivity.this.getContentResolver(), img_uri_box7);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    loadingBar.show();
                    Base64Image.with(UploadDocumentActivity.this).encode(bitmap)
                            .into(new RequestEncode.Encode() {
                                @Override
                                public void onSuccess(String base64) {
                                    encodedStringRationCardno = base64;
                                    System.out.println("check" + base64);
                                    loadingBar.dismiss();
                                }

                                @Override
                                public void onFailure() {
                                    loadingBar.dismiss();
                                }
                            });

                } else if (isVoterId) {
                    // Box 8 branch: same steps, storing the result in img_uri_box8 and
                    // encodedStringVoterId.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    img_uri_box8 = result.getUri();
                    img_box8.setImageURI(img_uri_box8);
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(UploadDocumentActivity.this.getContentResolver(), img_uri_box8);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    loadingBar.show();
                    Base64Image.with(UploadDocumentActivity.this).encode(bitmap)
                            .into(new RequestEncode.Encode() {
                                @Override
                                public void onSuccess(String base64) {
                                    encodedStringVoterId = base64;
                                    System.out.println("check" + base64);
                                    loadingBar.dismiss();
                                }

                                @Override
                                public void onFailure() {
                                    // Failure keeps the previous encodedStringVoterId, and the
                                    // spinner is still closed.
                                    loadingBar.dismiss();
                                }
                            });

                }


        } else {
            // A cancelled crop, a failed crop, missing data or another request code all end here.
            // Box previews and encoded strings stay as they were, but the tapped box's URI field
            // is already null from its click.
            Toast.makeText(UploadDocumentActivity.this, "Error, Try Again.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Assigns every view field from the current layout. It must run after setContentView, and
     * before any code that reads these fields.
     */
    private void init() {
        lyt_applicant_detail = findViewById(R.id.lyt_applicant_detail);
        img_box1 = findViewById(R.id.img_box1);
        img_box2 = findViewById(R.id.img_box2);
        img_box3 = findViewById(R.id.img_box3);
        img_box4 = findViewById(R.id.img_box4);
        img_box5 = findViewById(R.id.img_box5);
        img_box6 = findViewById(R.id.img_box6);
        img_box7 = findViewById(R.id.img_box7);
        img_box8 = findViewById(R.id.img_box8);
        txt_box1 = findViewById(R.id.txt_box1);
        txt_box2 = findViewById(R.id.txt_box2);
        txt_box3 = findViewById(R.id.txt_box3);
        txt_box4 = findViewById(R.id.txt_box4);
        txt_box5 = findViewById(R.id.txt_box5);
        txt_box6 = findViewById(R.id.txt_box6);
        txt_box7 = findViewById(R.id.txt_box7);
        txt_box8 = findViewById(R.id.txt_box8);
        txt_bbl_box1 = findViewById(R.id.txt_bbl_box1);
        txt_bbl_box2 = findViewById(R.id.txt_bbl_box2);
        txt_bbl_box3 = findViewById(R.id.txt_bbl_box3);
        txt_bbl_box4 = findViewById(R.id.txt_bbl_box4);
        txt_bbl_box5 = findViewById(R.id.txt_bbl_box5);
        txt_bbl_box6 = findViewById(R.id.txt_bbl_box6);
        txt_bbl_box7 = findViewById(R.id.txt_bbl_box7);
        txt_bbl_box8 = findViewById(R.id.txt_bbl_box8);
    }


}
