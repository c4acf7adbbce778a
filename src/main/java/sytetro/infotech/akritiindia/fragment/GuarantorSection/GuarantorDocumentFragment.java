/*
 * Lets the user pick a guarantor document type and capture front and back images through the
 * cropper. Each cropped image becomes a Base64 string held in static fields for other code to
 * read. Tapping an image view records the side in the front flag before the cropper starts.
 * onActivityResult then reads that flag to decide which URI, image view and encoded string receive
 * the result. The host screen's next button reads "Skip" until a document type is chosen and
 * "Next" after. encodeImagetoString and encodeImagetoString1 re-encode the stored URIs on a
 * background task as quality-50 JPEG, writing to the same static strings.
 */
package sytetro.infotech.akritiindia.fragment.GuarantorSection;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.nekoloop.base64image.Base64Image;
import com.nekoloop.base64image.RequestEncode;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.theartofdev.edmodo.cropper.CropImage;

import dmax.dialog.SpotsDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.activity.AddGuarantorSaction;

public class GuarantorDocumentFragment extends Fragment {


    /**
     * Working bitmaps for the background encoders: bitmap holds the front image and bitmap1 the
     * back.
     */
    Bitmap bitmap, bitmap1;
    /**
     * encodedString holds the front image and encodedString1 the back. Both stay empty until an
     * encode finishes.
     */
    public static String encodedString = "", encodedString1 = "";

    ImageView Front, Back;
    /**
     * True while the front image is being cropped, false for the back. One flag serves both sides,
     * so only the most recent tap counts.
     */
    boolean front = false;

    PowerSpinnerView spinnerView;
    public static Uri imageUri1, imageUri2;
    public static String strdocument = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lead_document, container, false);
        spinnerView = view.findViewById(R.id.spinnerView);
        // Reset on each view creation, so returning to this page shows "Skip" again even if a
        // document type was chosen earlier.
        AddGuarantorSaction.txtnext.setText("Skip");
        spinnerView.setOnSpinnerItemSelectedListener((OnSpinnerItemSelectedListener<String>) (oldIndex, oldItem, newIndex, newItem) -> {
            AddGuarantorSaction.txtnext.setText("Next");
            strdocument = newItem;
        });
        Front = view.findViewById(R.id.front);
        Back = view.findViewById(R.id.back);
        Front.setOnClickListener(view1 -> {
            front = true;
            // Cleared first, so the old front URI is not kept if the crop is cancelled.
            imageUri1 = null;
            // No source URI is given, so the cropper obtains the image itself. The 1:1 ratio
            // forces a square crop. Passing this fragment sends the result to this fragment's
            // onActivityResult.
            CropImage.activity(null)
                    .setAspectRatio(1, 1)
                    .start(getContext(), this);
        });
        Back.setOnClickListener(view12 -> {
            front = false;
            imageUri2 = null;
            CropImage.activity(null)
                    .setAspectRatio(1, 1)
                    .start(getContext(), this);
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled crop, shows the error toast and leaves the
        // encoded strings unchanged.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // One loading dialog is created per result. It is shown while the Base64 encoding runs
            // and dismissed on success or failure.
            final android.app.AlertDialog loadingBar = new SpotsDialog(getActivity(), R.style.Custom);
            Bitmap bitmap = null;
            // The flag set by the last tap picks the slot. Front writes imageUri1, the Front view
            // and encodedString. Otherwise the back slot gets imageUri2, the Back view and
            // encodedString1.
            if (front) {
                imageUri1 = CropImage.getActivityResult(data).getUri();
                Front.setImageURI(imageUri1);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadingBar.show();
                Base64Image.with(getActivity())
                        .encode(bitmap)
                        .into(new RequestEncode.Encode() {
                            @Override
                            public void onSuccess(String base64) {
                                // The new string replaces any earlier front encoding, so only the
                                // latest crop is kept.
                                encodedString = base64;
                                System.out.println("check" + encodedString);
                                loadingBar.dismiss();
                            }

                            @Override
                            public void onFailure() {
                                loadingBar.dismiss();
                            }
                        });
            } else {
                imageUri2 = CropImage.getActivityResult(data).getUri();
                Back.setImageURI(imageUri2);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri2);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                loadingBar.show();
                Base64Image.with(getActivity())
                        .encode(bitmap)
                        .into(new RequestEncode.Encode() {
                            @Override
                            public void onSuccess(String base64) {
                                encodedString1 = base64;
                                System.out.println("out" + encodedString1);
                                loadingBar.dismiss();
                            }

                            @Override
                            public void onFailure() {
                                loadingBar.dismiss();
                            }
                        });
            }
        } else {
            Toast.makeText(getActivity(), "Error, Try Again.", Toast.LENGTH_SHORT).show();
        }
    }



    public void encodeImagetoString() {
        // Each call creates a new task instance, because an AsyncTask can be executed only once.
        final class EncodeFrontImage extends AsyncTask<Void, Void, String> {

            ProgressDialog pd;

            @Override
            protected void onPreExecute() {
                pd = ProgressDialog.show(getActivity(), "", "Loading...");
            }

            @Override
            protected String doInBackground(Void... voids) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    // The bitmap is loaded inside doInBackground, off the main thread. It comes
                    // from imageUri1 as left by the last front crop.
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Quality 50 trades image detail for a shorter string; the compressed bytes are
                // then Base64 encoded.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                byte[] imgByte = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks into long output, so the stored string
                // contains newlines.
                encodedString = Base64.encodeToString(imgByte, Base64.DEFAULT);
                System.out.println("encodedString" + encodedString);
                return encodedString;
            }

            @Override
            protected void onPostExecute(String s) {
                pd.dismiss();
            }
        }
        // The three nulls fill the Void varargs parameter. The returned string is only used
        // through the static field.
        new EncodeFrontImage().execute(null, null, null);
    }

    public void encodeImagetoString1() {
        // Mirrors EncodeFrontImage for the back side, reading imageUri2 into bitmap1 and writing
        // encodedString1.
        final class EncodeBackImage extends AsyncTask<Void, Void, String> {

            ProgressDialog pd;

            @Override
            protected void onPreExecute() {
                pd = ProgressDialog.show(getActivity(), "", "Loading...");
            }

            @Override
            protected String doInBackground(Void... voids) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    bitmap1 = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri2);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bitmap1.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                byte[] imgByte = baos.toByteArray();
                encodedString1 = Base64.encodeToString(imgByte, Base64.DEFAULT);
                System.out.println("secondencode" + encodedString1);
                return encodedString1;
            }

            @Override
            protected void onPostExecute(String s) {
                pd.dismiss();
            }
        }
        new EncodeBackImage().execute(null, null, null);
    }

}
