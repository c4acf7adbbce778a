/*
 * Lets the user photograph a card, crop the photo and post it to a server whose reply carries a
 * name, gender, birth date, address and number, then shows those values. A tap on the image checks
 * the permissions for the running API level and either requests them or opens the camera, which
 * writes into a MediaStore entry whose Uri is kept in fileUri. onActivityResult hands that Uri to
 * the crop screen, and the crop result goes to uploadFile. uploadFile sends the image as a
 * multipart file through the shared Retrofit instance and fills the views from the parsed reply.
 * fileUri and the tap flag are saved and restored across recreation.
 */
package sytetro.infotech.akritiindia.activity.TestPurpose;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.model.AAdharRepsonseFront.ResponseAadharFront;
import sytetro.infotech.akritiindia.helper.Network;

public class AadharOcrFetchDetails extends AppCompatActivity {
    /**
     * Request code for the camera intent. It must differ from
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, the code the crop screen returns with.
     */
    private static final int Image_Capture_Code = 1;
    private static final int CAMERA_REQUEST_CODE = 200;
    ImageView selfie_img;
    LinearLayout linear_aadhar,linear_adhaar;
    String[] cameraPermission, cameraPermission2;
    /**
     * MediaStore Uri that the camera writes the full-size photo into. pickCamera sets it and
     * onActivityResult reads it when the camera returns, so it must survive recreation.
     */
    public Uri fileUri;
    /**
     * Form value that callingAPIForFront posts as the file field. It starts as an empty string.
     */
    String imageEncoded = "";
    TextView nameTextView, genderTextView, dobTextView, addressTextView, aadhaarNumberTextView;
    private boolean btn_photoclick = false;

    EditText et_otp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videorecord);
        // A non-null bundle means the activity was recreated, possibly while the camera or crop
        // screen was open. The pending photo Uri is restored here, before onActivityResult can run
        // and need it.
        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("fileUri");
            btn_photoclick = savedInstanceState.getBoolean("btn_photoclick");
        }
        // Two permission sets. The first, with storage write, is used below API 33. The second is
        // used on API 33 and up, where media image and video reads take the place of storage
        // write.
        cameraPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        cameraPermission2 = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        selfie_img = findViewById(R.id.selfie_img);

        linear_aadhar=findViewById(R.id.linear_aadhar);
        linear_adhaar=findViewById(R.id.linear_adhaar);
        aadhaarNumberTextView = findViewById(R.id.aadhaarNumber);
        addressTextView = findViewById(R.id.address);
        dobTextView = findViewById(R.id.dob);
        genderTextView = findViewById(R.id.gender);
        nameTextView = findViewById(R.id.name);
        et_otp=findViewById(R.id.et_otp);
        // Each tap sets the flag, then opens the camera only if every permission for this API
        // level is already granted. Otherwise the tap only asks for the permissions.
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
     * Returns true only when every permission this API level needs is granted: camera plus media
     * image and video reads on API 33 and up, and camera plus storage write below it. A single
     * denial gives false, for example camera granted and storage write denied on API 30.
     */
    private boolean checkCameraPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            boolean result = ContextCompat.checkSelfPermission(AadharOcrFetchDetails.this,
                    Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            boolean result2 = ContextCompat.checkSelfPermission(AadharOcrFetchDetails.this,
                    Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
            boolean result3 = ContextCompat.checkSelfPermission(AadharOcrFetchDetails.this,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

            return result && result2 && result3;
        } else {
            boolean result = ContextCompat.checkSelfPermission(AadharOcrFetchDetails.this,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

            boolean result2 = ContextCompat.checkSelfPermission(AadharOcrFetchDetails.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            return result && result2;
        }
    }

    /**
     * Asks for the set that matches the check in checkCameraPermission, under CAMERA_REQUEST_CODE.
     */
    private void requestCameraPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(AadharOcrFetchDetails.this, cameraPermission2, CAMERA_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(AadharOcrFetchDetails.this, cameraPermission, CAMERA_REQUEST_CODE);
        }
    }

    /**
     * Creates an empty MediaStore image entry first, so the camera app has a content Uri to write
     * the full-size photo into through EXTRA_OUTPUT. This is why onActivityResult later reads
     * fileUri instead of the returned intent.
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
        // Any result other than RESULT_OK, whether from the camera or the crop screen, ends here
        // with no message to the user.
        if (resultCode == RESULT_OK) {
            if (requestCode == Image_Capture_Code) {
                // The crop screen reports back to this method with its own request code.
                CropImage.activity(fileUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(this);
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // getActivityResult reads the crop outcome from the returned intent. A missing
                // result and a missing Uri both show the same toast.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (result != null) {
                    Uri resultUri = result.getUri();
                    if (resultUri != null) {
                        // The cropped image is shown before the upload starts. It stays on screen
                        // while the request runs and is replaced by the camera icon only if the
                        // server reports failure.
                        selfie_img.setImageURI(resultUri);
                        uploadFile(resultUri);
                    } else {
                        Toast.makeText(AadharOcrFetchDetails.this, "Image not Uploaded", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AadharOcrFetchDetails.this, "Image not Uploaded", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    /**
     * Posts imageEncoded as the form field file with Volley and only logs the reply. The blocking
     * dialog is dismissed on both success and error. Each call builds a new request queue. The
     * retry policy gives each attempt 100000 ms, which is 100 seconds, with Volley's default retry
     * count and backoff multiplier.
     */
    public void callingAPIForFront() {
        AlertDialog loadingBar = new SpotsDialog(AadharOcrFetchDetails.this, R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();
        RequestQueue requestQueue = Volley.newRequestQueue(AadharOcrFetchDetails.this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://pan-ocr.example/", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                loadingBar.dismiss();
                Log.e("TAG", "callingAPIForFront: "+response );

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingBar.dismiss();
                Toast.makeText(AadharOcrFetchDetails.this, "Fail to get response = " + error, Toast.LENGTH_SHORT).show();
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
    /**
     * Treats the path of the crop Uri as a file on disk. When that file exists, it is sent as one
     * multipart part named file, carrying the file's own name, and Gson parses the reply into
     * ResponseAadharFront. When the file does not exist, the dialog is closed and only a log line
     * is written, with no message to the user.
     */
    private void uploadFile(Uri fileUri) {
        AlertDialog loadingBar = new SpotsDialog(AadharOcrFetchDetails.this, R.style.Custom);
        loadingBar.setCancelable(false);
        loadingBar.show();
        Log.e("TAG", "uploadFile: " +fileUri );
        File originalFile = new File(fileUri.getPath());
        Log.e("TAG", "originalFile: " +originalFile );

        if (originalFile.exists()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), originalFile);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", originalFile.getName(), requestFile);

            // The Retrofit instance is built once and shared. Its callback executor posts to the
            // main thread, which lets the callbacks below update views.
            Retrofit retrofit = RetrofitClientInstance.getRetrofitInstance();
            FileUploadService service = retrofit.create(FileUploadService.class);

            Call<ResponseAadharFront> call = service.uploadImage(filePart);
            call.enqueue(new Callback<ResponseAadharFront>() {
                @Override
                public void onResponse(Call<ResponseAadharFront> call, retrofit2.Response<ResponseAadharFront> response) {
                    // The dialog is closed first on every path of the reply. A non-2xx reply then
                    // does nothing further, and the views keep their previous contents.
                    loadingBar.dismiss();
                    if (response.isSuccessful() && response != null) {
                        Log.e("TAG", "onResponse"+ new Gson().toJson(response.body()));
                        ResponseAadharFront responseAadharFront=response.body();
                        // isSuccess in the body picks the branch. On success the panel is filled.
                        // Otherwise every field is cleared, the camera icon comes back and the
                        // panel is hidden, so no data from an earlier scan stays on screen.
                        if (responseAadharFront.isSuccess()) {
                            linear_adhaar.setVisibility(View.VISIBLE);
                            // The edit field gets the number with spaces removed, so 1111 2222
                            // 3333 becomes 111122223333. The text view below keeps the number as
                            // it was returned.
                            et_otp.setText(responseAadharFront.getData().getAadhaarNo().replaceAll(" ",""));
                            aadhaarNumberTextView.setText(responseAadharFront.getData().getAadhaarNo());
                            addressTextView.setText(responseAadharFront.getData().getAddress());
                            dobTextView.setText(responseAadharFront.getData().getDob());
                            genderTextView.setText(responseAadharFront.getData().getGender());
                            nameTextView.setText(responseAadharFront.getData().getName());
                            Toast.makeText(AadharOcrFetchDetails.this, responseAadharFront.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            aadhaarNumberTextView.setText("");
                            addressTextView.setText("");
                            dobTextView.setText("");
                            genderTextView.setText("");
                            nameTextView.setText("");
                            selfie_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_camera_alt_24));
                            linear_adhaar.setVisibility(View.GONE);

                            Toast.makeText(AadharOcrFetchDetails.this, responseAadharFront.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }

                @Override
                public void onFailure(Call<ResponseAadharFront> call, Throwable t) {
                    loadingBar.dismiss();
                    Toast.makeText(AadharOcrFetchDetails.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            loadingBar.dismiss();
            Log.e("File not found", "The file was not found");
        }
    }
    /**
     * Resolves a content Uri to a file path by reading the MediaStore DATA column from the first
     * row of the query. When the resolver returns no cursor, it falls back to the Uri's own path.
     * The cursor is closed before the path is returned.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(column_index);
            cursor.close();
            return path;
        }
    }
    /**
     * Retrofit service with one multipart POST to the root path of the base URL. It carries a
     * single part, and Gson converts the reply into ResponseAadharFront.
     */
    public interface FileUploadService {
        @Multipart
        @POST("/")
        Call<ResponseAadharFront> uploadImage(@Part MultipartBody.Part file);
    }

    /** The photo's address and the tap flag outlive a recreation while the camera is in front. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("fileUri", fileUri);
        outState.putBoolean("btn_photoclick", btn_photoclick);
    }
}
