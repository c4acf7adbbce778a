/*
 * Checks the Aadhaar OCR screens by drawing a card image with AWT, handing it to the screen as the
 * camera's output and reading back the fields the screen fills in. The capture helper taps the
 * photo and takes the camera Intent the screen started. It registers the PNG bytes under that
 * Intent's EXTRA_OUTPUT Uri in Robolectric's content resolver, delivers RESULT_OK and runs the
 * crop step. Permissions are granted through the application shadow before the camera is expected
 * to start. The last test saves and rebuilds the videorecord screen between starting the camera
 * and delivering its result.
 */
package sytetro.infotech.akritiindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sytetro.infotech.akritiindia.App.await;
import static sytetro.infotech.akritiindia.App.click;
import static sytetro.infotech.akritiindia.App.started;
import static sytetro.infotech.akritiindia.App.text;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import sytetro.infotech.akritiindia.activity.TestPurpose.AadharOcrFetchDetails;
import sytetro.infotech.akritiindia.activity.TestPurpose.videorecord;

/** The Aadhaar OCR screens, started by an Intent, reading a photographed card. */
@RunWith(RobolectricTestRunner.class)
public class OcrTest {

    @Before
    public void setUp() throws Exception {
        App.start();
        // card() draws with AWT, which can run without a display only in headless mode.
        System.setProperty("java.awt.headless", "true");
    }

    /** A photo of an Aadhaar-style card with the given lines, as a PNG. */
    private static byte[] card(String... lines) throws Exception {
        // Height grows 50 pixels per line, matching the baseline step below. For example, two
        // lines give a 160-pixel image with baselines at 60 and 110.
        BufferedImage image = new BufferedImage(900, 60 + 50 * lines.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 30));
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 30, 60 + 50 * i);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Taps the photo, hands the camera's picture in and runs the crop screen. */
    private static void capture(Activity screen, byte[] photo) {
        click(screen, R.id.selfie_img);
        Intent camera = started(screen);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo must be registered under the exact Uri the screen put in EXTRA_OUTPUT, and
        // before the result is delivered.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(output, () -> new ByteArrayInputStream(photo));
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        App.crop(screen, null);
    }

    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @Test
    public void frontScanShowsTheCardsFields() throws Exception {
        AadharOcrFetchDetails screen = App.open(AadharOcrFetchDetails.class, null);
        // The first tap, made before any grant, only requests permissions, and these must include
        // READ_MEDIA_VIDEO. capture then taps again with permissions granted.
        click(screen, R.id.selfie_img);
        assertTrue(java.util.Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_MEDIA_VIDEO));
        grant();
        capture(screen, card("Name: Asha Verma", "DOB: 01/03/1990", "Female", "Address: 12 Park Road Lucknow", "2345 6789 0123"));
        await(() -> screen.findViewById(R.id.linear_adhaar).getVisibility() == View.VISIBLE);
        // The number is expected without its spaces. Name and address are expected without their
        // labels, and gender as the bare word on its line.
        assertEquals("234567890123", text(screen, R.id.et_otp));
        assertEquals("Asha Verma", text(screen, R.id.name));
        assertEquals("01/03/1990", text(screen, R.id.dob));
        assertEquals("Female", text(screen, R.id.gender));
        assertEquals("12 Park Road Lucknow", text(screen, R.id.address));
    }

    @Test
    public void frontScanWithoutANumberShowsTheMessageAndHidesThePanel() throws Exception {
        // Granting before the screen opens lets the first tap in capture go straight to the
        // camera.
        grant();
        AadharOcrFetchDetails screen = App.open(AadharOcrFetchDetails.class, null);
        capture(screen, card("Name: Asha Verma", "Address: 12 Park Road Lucknow"));
        // With no number on the card, the screen reports by toast and the details panel stays
        // GONE.
        await(() -> "No Aadhaar number found in the image".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.linear_adhaar).getVisibility());
    }

    @Test
    public void videorecordAsksForWhatItChecksThenReadsTheNumberAfterARecreation() throws Exception {
        ActivityController<videorecord> controller = Robolectric.buildActivity(videorecord.class).setup();
        // Like the other screen, videorecord asks for permissions on the first tap. After the
        // grant, the second tap starts the camera.
        click(controller.get(), R.id.selfie_img);
        assertTrue(java.util.Arrays.asList(shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_MEDIA_VIDEO));
        grant();
        click(controller.get(), R.id.selfie_img);
        Intent camera = started(controller.get());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] photo = card("Government of India", "2345 6789 0123");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(output, () -> new ByteArrayInputStream(photo));
        // The system recreates the screen while the camera is in front.
        Bundle state = new Bundle();
        // The rebuilt instance never saw the tap, so whatever it needs to handle the camera result
        // has to come through this saved Bundle.
        controller.saveInstanceState(state).pause().stop().destroy();
        videorecord screen = Robolectric.buildActivity(videorecord.class).setup(state).get();
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        App.crop(screen, null);
        await(() -> "Aadhaar Scan Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("234567890123", text(screen, R.id.et_otp));
    }
}
