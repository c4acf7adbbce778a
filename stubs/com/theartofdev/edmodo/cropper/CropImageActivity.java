/*
 * Stand-in for the Android Image Cropper library's crop screen (com.theartofdev.edmodo.cropper).
 * Without a source image it asks the host for one (ACTION_GET_CONTENT); it shows the image and a
 * "Crop" button, which cuts the centre to the requested aspect ratio, saves the copy in the cache
 * and returns its uri.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private static final int PICK_IMAGE = 200;
    private Uri source;
    private ImageView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new ImageView(this);
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop());
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(crop);
        setContentView(layout);
        source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        if (source == null) {
            // Only a content picker is offered here; the library's chooser also offers the camera.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        } else {
            preview.setImageURI(source);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                source = data.getData();
                preview.setImageURI(source);
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    private void crop() {
        Intent result = new Intent();
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int ax = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
            int ay = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
            // The user cannot move or resize the crop area here: the largest centred area of the
            // ratio is cut, where the library lets the user choose.
            if (ax > 0 && ay > 0) {
                if (w * ay > h * ax) {
                    w = h * ax / ay;
                } else {
                    h = w * ay / ax;
                }
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
            File file = new File(getCacheDir(), "cropped" + System.nanoTime() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            result.putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(file));
            setResult(RESULT_OK, result);
        } catch (IOException | RuntimeException e) {
            result.putExtra(CropImage.EXTRA_ERROR, e);
            // A failure ends with RESULT_CANCELED here, whereas the library returns
            // CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
            setResult(RESULT_CANCELED, result);
        }
        finish();
    }
}
