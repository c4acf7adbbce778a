package sytetro.infotech.akritiindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.squareup.picasso.PicassoProvider;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import lender.LenderServer;
import sytetro.infotech.akritiindia.activity.CreatePasswordActivity;
import sytetro.infotech.akritiindia.activity.DashboardActivity;
import sytetro.infotech.akritiindia.activity.LoginActivity;
import sytetro.infotech.akritiindia.activity.LoginMainActivity;
import sytetro.infotech.akritiindia.activity.OtpVerificationActivity;
import sytetro.infotech.akritiindia.helper.ApiServices;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.model.AddPlanDetailSection.SendPlanDetailRequest;
import sytetro.infotech.akritiindia.model.AddressModel.SendLeadAddress;
import sytetro.infotech.akritiindia.model.DocumentModel.SendDocument;
import sytetro.infotech.akritiindia.model.Referencemodel.SendLeadReferences;
import sytetro.infotech.akritiindia.model.UserResponse.SendUserDetail;
import sytetro.infotech.akritiindia.model.getOtpResponse.SendOtpRequest;

/** Drives the app as a user would, against the lender's server stand-in on a loopback port. */
public class App {

    private static LenderServer server;
    private static final Map<Field, Object> FRESH = new HashMap<>();

    /** Starts the server stand-in once, points the app at it, and gives Constants a new process's values. */
    public static LenderServer start() throws Exception {
        if (server == null) {
            server = new LenderServer(0);
        }
        System.setProperty("server.url", server.url());
        for (Field field : Constants.class.getFields()) {
            if (!Modifier.isFinal(field.getModifiers())) {
                if (!FRESH.containsKey(field)) {
                    FRESH.put(field, field.get(null));
                }
                field.set(null, FRESH.get(field));
            }
        }
        ShadowChoreographer.setPaused(true);
        clearSnackbars();
        // The host's part: Android creates the manifest's content providers when the app starts.
        Robolectric.setupContentProvider(PicassoProvider.class, "sytetro.infotech.akritiindia.com.squareup.picasso");
        return server;
    }

    /** Idles the main looper until done holds (answers arrive on other threads), within 15 s. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void keys(Activity activity, int id, String text) {
        keys((TextView) activity.findViewById(id), text);
    }

    /** Types the text one key at a time, as the keyboard sends it. */
    public static void keys(TextView field, String text) {
        for (char key : text.toCharArray()) {
            field.append(String.valueOf(key));
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Waits for the activity to start another one and builds it from the Intent it sent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return open(type, started[0]);
    }

    /** Builds the activity as the host starts it and lets it lay out its views. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** Waits until the activity's latest snackbar shows the text. */
    public static void snackbar(Activity activity, String expected) {
        String[] text = new String[1];
        try {
            await(() -> {
                String shown = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
                text[0] = shown == null ? text[0] : shown;
                return expected.equals(shown);
            });
        } catch (AssertionError e) {
            assertEquals(expected, text[0]);
        }
        clearSnackbars();
    }

    /**
     * Idles past a snackbar's time on screen, then forgets Material's snackbar queue. The queue
     * holds a snackbar that waits behind another only weakly, so a collection could drop it before
     * it shows; and one left on a screen that is gone (or by the last test) never times out.
     */
    private static void clearSnackbars() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        try {
            Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            queue.setAccessible(true);
            queue.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String find(View view, int id) {
        if (view.getId() == id && view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                String text = find(((ViewGroup) view).getChildAt(i), id);
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    /** Signs up from the M-PIN screen with the mobile number and M-PIN; returns the M-PIN screen it ends on. */
    public static LoginMainActivity signUp(String mobile, String pin) {
        LoginMainActivity main = open(LoginMainActivity.class, null);
        click(main, R.id.txt_Sign_up);
        LoginActivity login = next(main, LoginActivity.class);
        type(login, R.id.phone_number_edt, mobile);
        click(login, R.id.txt_next);
        OtpVerificationActivity otp = next(login, OtpVerificationActivity.class);
        type(otp, R.id.input_otp, otp.getIntent().getStringExtra("OTP"));
        click(otp, R.id.txt_submit);
        CreatePasswordActivity create = next(otp, CreatePasswordActivity.class);
        keys(create, R.id.pinview, pin);
        click(create, R.id.txt_submit);
        return next(create, LoginMainActivity.class);
    }

    /** The OTP in the last SMS the server stand-in sent to the number. */
    public static String otp(String mobile) {
        return server.sms.get(mobile).replaceAll("\\D", "");
    }

    /**
     * Signs up, registers the lead (details, address in Uttar Pradesh, references, documents)
     * and, if asked, sanctions a plan (12 monthly instalments of a 50000 personal loan at 12 %)
     * through the app's own ApiServices, then logs in; returns the dashboard.
     */
    public static DashboardActivity registered(String mobile, boolean plan) throws IOException {
        LoginMainActivity main = signUp(mobile, "1234");
        ApiServices api = Network.getInstance().getApiServices();
        String bearer = "bearer " + api.getToken("password", mobile, "1234").execute().body().getAccessToken();
        SendUserDetail detail = new SendUserDetail();
        detail.setFirstname("Asha");
        detail.setLastName("Verma");
        detail.setMobileNo(mobile);
        detail.setAadhaarNo("23456789" + mobile.substring(6));
        detail.setDoB("01/03/1990");
        detail.setEmail("asha@example.com");
        String lead = String.valueOf(api.UserLeadReport(Constants.Content_Type, bearer, detail).execute().body().getData().getLeadId());
        SendLeadAddress address = new SendLeadAddress();
        address.setLeadId(lead);
        address.setPermanentState("Uttar Pradesh");
        api.AddressLeadReport(Constants.Content_Type, bearer, address).execute();
        SendLeadReferences references = new SendLeadReferences();
        references.setLeadId(lead);
        api.ReferenceReport(Constants.Content_Type, bearer, references).execute();
        SendDocument documents = new SendDocument();
        documents.setLeadId(lead);
        documents.setDocumentImgSign("c2lnbg==");
        api.DocumentUpload(Constants.Content_Type, bearer, documents).execute();
        if (plan) {
            SendOtpRequest otp = new SendOtpRequest();
            otp.setLeadID(lead);
            api.getLeadOtp(Constants.Content_Type, bearer, lead).execute();
            otp.setOTP(otp(mobile));
            api.verifyPlanOtp(Constants.Content_Type, bearer, otp).execute();
            SendPlanDetailRequest request = new SendPlanDetailRequest();
            request.setLeadID(lead);
            request.setLoanAmount("50000");
            request.setInterestRate("12");
            request.setLoanTenure("12");
            request.setLoanCode("11");
            api.AddApplicantDetail(Constants.Content_Type, bearer, request).execute();
        }
        keys(main, R.id.pinview, "1234");
        DashboardActivity dashboard = next(main, DashboardActivity.class);
        clearSnackbars();
        return dashboard;
    }

    /** Signs up and logs in with a four-digit M-PIN; returns the dashboard. */
    public static DashboardActivity logIn(String mobile) {
        LoginMainActivity main = signUp(mobile, "1234");
        keys(main, R.id.pinview, "1234");
        DashboardActivity dashboard = next(main, DashboardActivity.class);
        clearSnackbars();
        return dashboard;
    }

    /** Presses the button of the latest AndroidX alert dialog. */
    public static void answer(int which) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the host starts, as an Intent (permission requests skipped). */
    public static Intent started(Activity host) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null && !String.valueOf(started[0].getAction()).endsWith("REQUEST_PERMISSIONS"));
        return started[0];
    }

    /** A small picture file, as the camera or gallery would hand it in. */
    public static Uri picture(Activity activity, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(activity.getCacheDir(), "picture" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Runs the crop screen that the host started: picks the picture (if the screen has none), taps Crop, hands the result back. */
    public static void crop(Activity host, Uri picture) {
        Intent request = started(host);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, request).setup().get();
        if (picture != null) {
            Intent pick = shadowOf(crop).getNextStartedActivity();
            shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        }
        ViewGroup layout = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(1).performClick();
        shadowOf(host).receiveResult(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps the view showing the text in the latest dialog. */
    public static void press(String label) {
        View button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        assertNotNull(label, button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Selects an item of a spinner once its list has loaded. */
    public static void select(Activity activity, int id, int count, int position) {
        Spinner spinner = activity.findViewById(id);
        await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == count);
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
