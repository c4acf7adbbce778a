/*
 * Lets the user photograph a card, crop it and post the crop to a server as a form field, then
 * shows the number from the reply in an edit field. A tap checks permissions and either asks for
 * them or opens the camera, which writes into the MediaStore entry kept in fileUri.
 * onActivityResult passes that entry to the crop screen. When the crop returns and the tap flag is
 * set, the string that Imagecroping.cameraResult returns under encodedString becomes imageEncoded.
 * callingAPIForFront sends that value on a queue the screen shares across uploads and reads the
 * JSON reply by hand. fileUri and the flag are saved across recreation, and the queue is stopped
 * in onDestroy.
 */
package sytetro.infotech.akritiindia.activity.TestPurpose;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.utils.Imagecroping;
import sytetro.infotech.akritiindia.helper.Network;

public class videorecord extends AppCompatActivity {
    private static final int Image_Capture_Code = 1;
    private static final int CAMERA_REQUEST_CODE = 200;
    ImageView selfie_img;
    LinearLayout linear_aadhar,linear_adhaar;
    /**
     * Holds the set that checkCameraPermission needs on this API level, with CAMERA.
     */
    String[] cameraPermission;
    public Uri fileUri;
    String imageEncoded = "";
    /** One queue for every upload of this screen, stopped when the screen is destroyed. */
    RequestQueue requestQueue;
    private boolean btn_photoclick = false;

    EditText et_otp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videorecord);
        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("fileUri");
            btn_photoclick = savedInstanceState.getBoolean("btn_photoclick");
        }
        // The set is chosen once here, so requestCameraPermission sends the right one for the
        // running API level. API 33 and up gets the media image and video reads; lower levels get
        // storage write.
        cameraPermission = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        selfie_img = findViewById(R.id.selfie_img);
        linear_aadhar=findViewById(R.id.linear_aadhar);
        linear_adhaar=findViewById(R.id.linear_adhaar);
        et_otp=findViewById(R.id.et_otp);

        selfie_img.setOnClickListener(v -> {
            btn_photoclick = true;
            if (!checkCameraPermission()) {
                requestCameraPermission();
            } else {
                pickCamera();
            }
        });
    }

    /**
     * On API 33 and up, only the two media read permissions are checked; below it, camera and
     * storage write must both be granted. A false result from either branch turns the tap into a
     * permission request.
     */
    private boolean checkCameraPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            boolean result = ContextCompat.checkSelfPermission(videorecord.this,
                    Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            boolean result2 = ContextCompat.checkSelfPermission(videorecord.this,
                    Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;

            return result && result2;
        } else {
            boolean result = ContextCompat.checkSelfPermission(videorecord.this,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

            boolean result2 = ContextCompat.checkSelfPermission(videorecord.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            return result && result2;
        }
    }

    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(videorecord.this, cameraPermission, CAMERA_REQUEST_CODE);
    }

    /**
     * Creates an empty MediaStore entry whose Uri the camera fills through EXTRA_OUTPUT. The photo
     * is found again through fileUri, not through the returned intent.
     */
    private void pickCamera() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.TITLE, "NewPick");
        contentValues.put(MediaStore.Images.Media.DESCRIPTION, "Image To Text");
        fileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(cameraIntent, Image_Capture_Code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // After the camera returns, the crop screen starts. Its result comes back to this
            // method with the crop screen's request code.
            if (requestCode == Image_Capture_Code) {
                CropImage.activity(fileUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(this);
            }
            // The crop result is processed only if the tap set btn_photoclick. That flag is
            // restored in onCreate, so a screen recreated behind the crop screen still processes
            // the crop.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    Uri resultUri = result.getUri();
                    if (btn_photoclick){
                        // imageEncoded is cleared first so an empty result can never resend the
                        // previous photo. The guard below then skips the request when the first
                        // map's encodedString is empty.
                        imageEncoded = "";
                        ArrayList<HashMap<String, String>> croppedImages = Imagecroping.cameraResult(resultUri, videorecord.this);
                        imageEncoded = croppedImages.get(0).get("encodedString");
                        String filename = croppedImages.get(0).get("filename");
                        Log.e("CROP_FILE_NAME", imageEncoded);
                        Log.e("TAG", "FILE_NAME: " + filename);
                        selfie_img.setImageURI(resultUri);

                        if (imageEncoded != null && !imageEncoded.equalsIgnoreCase("")) {
                            callingAPIForFront();
                        }
                    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        Toast.makeText(videorecord.this, "" + result.getError(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(videorecord.this, "Image not Uploaded", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
    /**
     * Shows a non-cancelable dialog, posts imageEncoded as the form field file, and dismisses the
     * dialog on either a reply or an error. The shared queue is created on the first upload and
     * reused afterwards. Each attempt may take 100000 ms, which is 100 seconds, with Volley's
     * default retry count and backoff.
     */
    public void callingAPIForFront() {
        AlertDialog loadingBar = new SpotsDialog(videorecord.this, R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(videorecord.this);
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Network.url("https://aadhaar-ocr.example/"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                loadingBar.dismiss();
                Log.e("TAG", "callingAPIForFront: "+response );
                // The reply is parsed as a generic JSON tree, and its two keys are checked
                // independently. An error_msg string shows a toast and resets the image, the panel
                // and the edit field. A result object holding aadhar_no shows the panel and fills
                // the field. If a reply had both keys, the result branch runs second and its
                // values remain.
                JsonElement jsonElement = new Gson().fromJson(response, JsonElement.class);
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                if (jsonObject.has("error_msg")) {
                    JsonElement errorMessageElement = jsonObject.get("error_msg");
                    if (errorMessageElement.isJsonPrimitive()) {
                        String errorMessage = errorMessageElement.getAsString();
                        Toast.makeText(videorecord.this, errorMessage, Toast.LENGTH_SHORT).show();
                        selfie_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_camera_alt_24));
                        linear_adhaar.setVisibility(View.GONE);
                        et_otp.setText("");


                    } else {
                        errorMessageElement.isJsonObject();
                    }
                }

                if (jsonObject.has("result")) {
                    JsonElement resultElement = jsonObject.get("result");
                    if (resultElement.isJsonObject()) {
                        JsonObject resultObject = resultElement.getAsJsonObject();
                        if (resultObject.has("aadhar_no")) {
                            String aadharNumber = resultObject.get("aadhar_no").getAsString();
                            linear_adhaar.setVisibility(View.VISIBLE);
                            // Spaces are removed before the field is filled, so 1111 2222 3333
                            // becomes 111122223333.
                            et_otp.setText(aadharNumber.replaceAll(" ",""));
                            Toast.makeText(videorecord.this, "Aadhaar Scan Successfully", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingBar.dismiss();
                // Volley errors, including a timeout after the retries, only show a toast. The
                // last image and the field stay as they were.
                Toast.makeText(videorecord.this, "Fail to get response = " + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("file", imageEncoded);
                return params;
            }
        };
        requestQueue.add(stringRequest);
        stringRequest.setRetryPolicy(
                new DefaultRetryPolicy(
                        100000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /** The photo's address and the tap flag outlive a recreation while the camera is in front. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("fileUri", fileUri);
        outState.putBoolean("btn_photoclick", btn_photoclick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The queue exists only after a first upload. Stopping it halts its dispatchers, so queued
        // requests are not processed once the screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
