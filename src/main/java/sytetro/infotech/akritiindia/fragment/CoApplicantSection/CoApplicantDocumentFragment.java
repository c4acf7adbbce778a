/*
 * Lets the user choose a co-applicant document type and capture its front and back images, keeping
 * each image as a Base64 string in public static fields for other classes to read. Tapping either
 * image view records which side is pending in the front flag and starts the crop screen.
 * onActivityResult uses that flag to send the cropped result to the right view, URI and encoded
 * string. The next button on AddCoApplicantSanction reads "Skip" until a document type is chosen.
 * Two AsyncTask helpers offer a separate path that JPEG-compresses an already chosen image and
 * Base64-encodes it.
 */
package sytetro.infotech.akritiindia.fragment.CoApplicantSection;

import static android.app.Activity.RESULT_OK;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import sytetro.infotech.akritiindia.activity.AddCoApplicantSanction;

public class CoApplicantDocumentFragment extends Fragment {
    PowerSpinnerView spinnerView;
    /**
     * Text of the last selected document type, empty until the spinner is used.
     */
    public static String strdocument = "";
    ImageView Front, Back;
    /**
     * Cropped image URIs for the front and back sides, read by the encoding helpers.
     */
    public static Uri imageUri1, imageUri2;
    /**
     * Base64 forms of the front and back images. Each is written only when an encode finishes, so
     * it can lag behind the image on screen.
     */
    public static String encodedString = "", encodedString1 = "";
    Bitmap bitmap, bitmap1;
    /**
     * Set by the click handlers and read in onActivityResult. A result therefore goes to whichever
     * side was tapped last.
     */
    boolean front = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_co_applicant_document, container, false);
        spinnerView = view.findViewById(R.id.spinnerView);
        // Every time the view is created the button reads "Skip", and it turns to "Next" only
        // after a selection, so the user can pass this step without a document.
        AddCoApplicantSanction.txtnext.setText("Skip");
        spinnerView.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String text) {
                AddCoApplicantSanction.txtnext.setText("Next");
                strdocument = text;
            }
        });

        Front = view.findViewById(R.id.front);
        Back = view.findViewById(R.id.back);
        Front.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                front = true;
                imageUri1 = null;
                // The URI is cleared before the crop screen starts. Passing this fragment as the
                // target sends the crop result to this fragment's onActivityResult, and the 1:1
                // ratio makes both sides square.
                CropImage.activity(imageUri1)
                        .setAspectRatio(1, 1)
                        .start(getContext(), CoApplicantDocumentFragment.this);
            }
        });

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                front = false;
                imageUri2 = null;
                CropImage.activity(imageUri2)
                        .setAspectRatio(1, 1)
                        .start(getContext(), CoApplicantDocumentFragment.this);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled crop or null data falls to the toast below.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            final AlertDialog loadingBar = new SpotsDialog(getActivity(), R.style.Custom);
            if (front) {
                imageUri1 = CropImage.getActivityResult(data).getUri();
                Front.setImageURI(imageUri1);
                // If reading the image throws an IOException, the stack trace is printed and
                // bitmap stays null when it is handed to the encoder.
                Bitmap bitmap = null;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Shown only after the bitmap is read and dismissed in both encoder callbacks, so
                // the dialog lasts exactly as long as the encode.
                loadingBar.show();
                Base64Image.with(getActivity())
                        .encode(bitmap)
                        .into(new RequestEncode.Encode() {
                            @Override
                            public void onSuccess(@NonNull String result) {
                                // Stores the front image's Base64 string. onFailure leaves the
                                // previous value in place.
                                encodedString = result;
                                System.out.println("check" + result);
                                loadingBar.dismiss();


                            }

                            @Override
                            public void onFailure() {
                                loadingBar.dismiss();

                            }
                        });
            } else {
                // Mirrors the front branch for the back image, writing imageUri2 and
                // encodedString1.
                imageUri2 = CropImage.getActivityResult(data).getUri();
                Back.setImageURI(imageUri2);
                Bitmap bitmap = null;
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
                            public void onSuccess(@NonNull String result) {
                                encodedString1 = result;
                                System.out.println("out" + result);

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

    /**
     * Reads imageUri1 off the main thread, compresses it to JPEG at quality 50 and overwrites
     * encodedString. With Base64.DEFAULT the output is wrapped with line breaks. imageUri1 must
     * already be set before this is called.
     */
    public void encodeImagetoString() {
        new AsyncTask<Void, Void, String>() {
            ProgressDialog pd;

            protected void onPreExecute() {

                pd = ProgressDialog.show(getActivity(), "", "Loading...");
            }

            @Override
            protected String doInBackground(Void... params) {
                // Compress the image to reduce its size
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri1);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Quality 50 trades image detail for a smaller payload before encoding.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] byte_arr = stream.toByteArray();
                // Encode Image to String
                encodedString = Base64.encodeToString(byte_arr, Base64.DEFAULT);
                System.out.println("encodedString" + encodedString);

                return encodedString;
            }

            protected void onPostExecute(String msg) {
                pd.dismiss();

            }
        }.execute(null, null, null);
    }


    /**
     * Same steps as encodeImagetoString, but for imageUri2, bitmap1 and encodedString1.
     */
    public void encodeImagetoString1() {
        new AsyncTask<Void, Void, String>() {
            ProgressDialog pd;

            protected void onPreExecute() {
                pd = ProgressDialog.show(getActivity(), "", "Loading...");
            }

            @Override
            protected String doInBackground(Void... params) {
                // Compress the image to reduce its size
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    bitmap1 = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri2);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                bitmap1.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] byte_arr = stream.toByteArray();
                encodedString1 = Base64.encodeToString(byte_arr, Base64.DEFAULT);
                System.out.println("secondencode" + encodedString1);
                return encodedString1;
            }

            protected void onPostExecute(String msg) {
                pd.dismiss();
            }
        }.execute(null, null, null);
    }


}
