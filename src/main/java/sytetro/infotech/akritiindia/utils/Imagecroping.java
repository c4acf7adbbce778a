/*
 * Opens the image through the content resolver, copies every byte, and returns a list holding one
 * map with the keys filename and encodedString.
 */
package sytetro.infotech.akritiindia.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads a cropped image and hands it back as Base64 text with its file name.
 */
public class Imagecroping {

    public static ArrayList<HashMap<String, String>> cameraResult(Uri uri, Context context) {
        HashMap<String, String> image = new HashMap<>();
        image.put("filename", uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, ending the loop; each pass appends up to 8192
            // bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the Base64 on one line, with no inserted line breaks.
            image.put("encodedString", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        } catch (IOException e) {
            // A read failure still returns the map, with an empty encodedString beside the file
            // name.
            image.put("encodedString", "");
        }
        ArrayList<HashMap<String, String>> result = new ArrayList<>();
        result.add(image);
        return result;
    }
}
