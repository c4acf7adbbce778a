package sytetro.infotech.akritiindia.Image_crop_management;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropImage;

import java.util.HashMap;

import sytetro.infotech.akritiindia.activity.LeadRegKYCActivity;
import sytetro.infotech.akritiindia.fragment.LeadDocumentFragment;
import sytetro.infotech.akritiindia.utils.Imagecroping;

/**
 * Takes a document photo for the wizard: the crop screen asks for the picture and crops it, and
 * {@link #onActivityResult} puts the image into the slot that the activity's flags name (Aadhaar
 * front, Aadhaar back, PAN card or, from CaptureSignature, the e-sign).
 */
public class ChoosePhoto {

    public ChoosePhoto(LeadRegKYCActivity activity) {
        CropImage.activity(null).start(activity);
    }

    public static void onActivityResult(LeadRegKYCActivity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || (requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && requestCode != 0)) {
            return;
        }
        Uri uri = requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE ? CropImage.getActivityResult(data).getUri() : data.getData();
        HashMap<String, String> image = Imagecroping.cameraResult(uri, activity).get(0);
        String encoded = image.get("encodedString");
        ImageView view;
        if (activity.appsign) {
            activity.encodedStringsign = encoded;
            LeadDocumentFragment.imageUrisign = uri;
            view = LeadDocumentFragment.signture_img;
        } else if (activity.front) {
            activity.encodedString = encoded;
            LeadDocumentFragment.imageUri1 = uri;
            view = LeadDocumentFragment.Front;
        } else if (activity.back) {
            activity.encodedString1 = encoded;
            LeadDocumentFragment.imageUri2 = uri;
            view = LeadDocumentFragment.Back;
        } else if (activity.frontpan) {
            activity.encodedStringPan = encoded;
            LeadDocumentFragment.imageUripan = uri;
            view = LeadDocumentFragment.pancard_img;
        } else {
            return;
        }
        view.setImageURI(uri);
    }
}
