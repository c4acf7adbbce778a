/*
 * Stand-in for the Base64Image library (com.nekoloop.base64image), which no registry serves:
 * only the members the app calls. It encodes a Bitmap as JPEG in Base64 (no line breaks) off the
 * main thread and hands the text back on the main thread.
 */
package com.nekoloop.base64image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class Base64Image {

    private Bitmap bitmap;

    public static Base64Image with(Context context) {
        return new Base64Image();
    }

    public Base64Image encode(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public void into(RequestEncode.Encode callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                String text = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
                main.post(() -> callback.onSuccess(text));
            } catch (RuntimeException e) {
                main.post(callback::onFailure);
            }
        }).start();
    }
}
