/*
 * An activity that puts a finger-drawn path view into a frame, with buttons to clear it or save
 * it. Saving draws the view onto a white bitmap and writes it under the cache directory, then
 * finishes; if writing fails, the result is RESULT_CANCELED instead.
 */
package sytetro.infotech.akritiindia.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import sytetro.infotech.akritiindia.R;

/**
 * The e-sign pad: the user signs with a finger; "Save" returns the signature as a PNG file uri.
 */
public class CaptureSignature extends AppCompatActivity {

    private SignatureView signatureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_signature);
        signatureView = new SignatureView(this);
        ((FrameLayout) findViewById(R.id.signature_pad)).addView(signatureView);
        findViewById(R.id.btn_clear).setOnClickListener(v -> signatureView.clear());
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    private void save() {
        // Math.max keeps each side at least 1 pixel, because createBitmap throws
        // IllegalArgumentException for a zero size, as happens before the view is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(signatureView.getWidth(), 1), Math.max(signatureView.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The view paints only the strokes, so the white fill gives the PNG its background.
        canvas.drawColor(Color.WHITE);
        signatureView.draw(canvas);
        // The millisecond timestamp gives each save a new name, so an earlier file is not
        // overwritten.
        File file = new File(getCacheDir(), "signature" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Holds every touch as one Path drawn with a 6-pixel black anti-aliased stroke.
     */
    static class SignatureView extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SignatureView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
        }

        void clear() {
            // reset empties the path, and invalidate redraws the pad so it shows as cleared at
            // once.
            path.reset();
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // ACTION_DOWN starts a new sub-path. Every other action, including ACTION_MOVE and
            // ACTION_UP, extends it with a straight line to the touch point.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, so the view receives the move and up events that
            // follow ACTION_DOWN.
            return true;
        }
    }
}
