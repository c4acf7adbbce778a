/*
 * Drives the four-step applicant wizard in LeadRegKYCActivity and then checks what the lender
 * server stored. The steps are personal details with a selfie, address and income, references, and
 * document pictures with a signature. setUp resets the static selfie encoding and grants camera
 * and fine-location access with a known GPS fix, so each test starts from the same device state.
 * details fills the first step for both tests, and colour reads back the pictures the server
 * received. Each step is reached by pressing lyt_next and awaiting a view that only the following
 * step has.
 */
package sytetro.infotech.akritiindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sytetro.infotech.akritiindia.App.await;
import static sytetro.infotech.akritiindia.App.click;
import static sytetro.infotech.akritiindia.App.next;
import static sytetro.infotech.akritiindia.App.snackbar;
import static sytetro.infotech.akritiindia.App.started;
import static sytetro.infotech.akritiindia.App.text;
import static sytetro.infotech.akritiindia.App.type;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.skydoves.powerspinner.PowerSpinnerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import lender.LenderServer;
import sytetro.infotech.akritiindia.activity.BankDetailsCustomer;
import sytetro.infotech.akritiindia.activity.DashboardActivity;
import sytetro.infotech.akritiindia.activity.LeadRegKYCActivity;
import sytetro.infotech.akritiindia.fragment.LeadUserDetailFragment;
import sytetro.infotech.akritiindia.helper.CaptureSignature;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;

/** The applicant registration wizard, and the rules its checks rest on. */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {

    /**
     * Queried by mobile for the lead fields that the wizard saved.
     */
    private LenderServer server;

    @Before
    public void setUp() throws Exception {
        server = App.start();
        // imageEncoded is static and survives from test to test in the JVM; clearing it stops an
        // earlier selfie from passing the selfie check in a later test.
        LeadUserDetailFragment.imageEncoded = "";
        // Granted up front, so the wizard opens with no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.85);
        here.setLongitude(80.95);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With GPS enabled, this last known fix is what the wizard reads, so the main test expects
        // Lat to be "26.85".
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Picks a PowerSpinnerView entry by index; it stands in for App.select, which this class does
     * not import.
     */
    private static void select(Activity activity, int id, int index) {
        ((PowerSpinnerView) activity.findViewById(id)).selectItemByIndex(index);
    }

    /**
     * Fills the first step. The date dialog is accepted at whatever it opens on, which the main
     * test expects to read 01/03/2000.
     */
    private static void details(LeadRegKYCActivity wizard) {
        type(wizard, R.id.firstname, "Asha");
        type(wizard, R.id.lastname, "Verma");
        type(wizard, R.id.alternate, "9833300099");
        type(wizard, R.id.et_email, "asha@example.com");
        type(wizard, R.id.fathername, "Ravi Verma");
        click(wizard, R.id.dob);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(wizard, R.id.female);
        select(wizard, R.id.maritalstatus, 1);
    }

    @Test
    public void wizardRegistersTheApplicantStepByStep() throws Exception {
        DashboardActivity dashboard = App.logIn("9833300001");
        click(dashboard, R.id.lyt_application);
        LeadRegKYCActivity wizard = next(dashboard, LeadRegKYCActivity.class);
        assertEquals("26.85", wizard.Lat);

        details(wizard);
        // Saved so the reopened wizard can be checked for the same marital status.
        String marital = text(wizard, R.id.maritalstatus);
        assertEquals("01/03/2000", text(wizard, R.id.dob));
        click(wizard, R.id.selfie_img);
        // Tapping the selfie starts an activity; its intent is kept so a result can be delivered
        // back to it.
        Intent camera = started(wizard);
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Returns a 40 by 40 bitmap under "data" as the RESULT_OK reply to that request.
        shadowOf(wizard).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        click(wizard, R.id.lyt_next);
        await(() -> wizard.findViewById(R.id.addressline1) != null);
        // Saving the first step leaves the same lead id in SharedPreferencesManager and in
        // Constants.
        assertEquals(SharedPreferencesManager.getLeadId(), Constants.LeadId);

        type(wizard, R.id.addressline1, "12 Park Road");
        type(wizard, R.id.addressline2, "Near the market");
        Spinner assets = wizard.findViewById(R.id.asset_type);
        // Waits until the asset spinner has loaded its four entries before the pincode is typed.
        await(() -> assets.getAdapter() != null && assets.getAdapter().getCount() == 4);
        type(wizard, R.id.pincode, "226001");
        // The pincode lookup fills both city and area.
        await(() -> text(wizard, R.id.city).equals("Lucknow"));
        assertEquals("Hazratganj", text(wizard, R.id.area));
        select(wizard, R.id.spinnerView, 1);
        select(wizard, R.id.eligibity_criteria, 1);
        select(wizard, R.id.salary_range, 2);
        type(wizard, R.id.salary_amount, "52000");
        // saveas copies the current pincode into the other-address pincode.
        click(wizard, R.id.saveas);
        assertEquals("226001", text(wizard, R.id.otherpincode));
        Spinner repayment = wizard.findViewById(R.id.repayment_mode);
        await(() -> repayment.getAdapter() != null && repayment.getAdapter().getCount() == 4);
        // Repayment index 0 reveals the cash payment-mode spinner, which is awaited before its
        // second entry is chosen.
        repayment.setSelection(0);
        await(() -> wizard.findViewById(R.id.lyt_cash_select_payment_mode).getVisibility() == View.VISIBLE);
        ((Spinner) wizard.findViewById(R.id.cash_select_payment_mode)).setSelection(1);
        click(wizard, R.id.lyt_next);
        await(() -> wizard.findViewById(R.id.first_ref_name) != null);

        type(wizard, R.id.first_ref_name, "Meena");
        type(wizard, R.id.first_ref_mobile, "9833300011");
        select(wizard, R.id.first_ref_spin, 0);
        type(wizard, R.id.second_ref_name, "Karan");
        type(wizard, R.id.second_ref_mobile, "9833300012");
        // Relation index 3 reveals the company field, which then has to be filled in.
        select(wizard, R.id.second_ref_spin, 3);
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.second_ref_company).getVisibility());
        type(wizard, R.id.second_ref_company, "Acme Ltd");
        click(wizard, R.id.lyt_next);
        // Finishing the references starts the bank details screen, while the wizard itself moves
        // on to the picture step awaited below.
        next(wizard, BankDetailsCustomer.class);

        await(() -> wizard.findViewById(R.id.signture_img) != null);
        click(wizard, R.id.front);
        // Each document is given a flat picture in its own colour (blue, green, red), so the
        // server copies can be told apart later.
        App.crop(wizard, App.picture(wizard, Color.BLUE));
        click(wizard, R.id.back);
        App.crop(wizard, App.picture(wizard, Color.GREEN));
        click(wizard, R.id.pancard_img);
        App.crop(wizard, App.picture(wizard, Color.RED));
        click(wizard, R.id.signture_img);
        Intent signRequest = started(wizard);
        // Opens the signature pad with the wizard's own request intent, so its result can be
        // passed back.
        CaptureSignature pad = App.open(CaptureSignature.class, signRequest);
        View canvas = ((ViewGroup) pad.findViewById(R.id.signature_pad)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A touch down at (5, 5) and a move to (60, 30) draw one stroke on the pad's first child
        // view.
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 30, 0));
        click(pad, R.id.btn_save);
        // Hands the pad's result code and intent to the wizard as the answer to its signature
        // request.
        shadowOf(wizard).receiveResult(signRequest, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        click(wizard, R.id.lyt_next);
        next(wizard, BankDetailsCustomer.class);
        assertEquals(4, Constants.leadindex);
        JsonObject stored = server.lead("9833300001");
        // Stored fields are keyed as section.field, so address.Salary holds the 52000 typed in
        // step two.
        assertEquals("Rented", stored.get("address.PermanentAddrType").getAsString());
        assertEquals("Self Employed", stored.get("address.EligibilityCriteria").getAsString());
        assertEquals("Above 30000", stored.get("address.SalaryRange").getAsString());
        assertEquals("52000", stored.get("address.Salary").getAsString());
        assertEquals(Color.BLUE, colour(stored.get("documents.DocumentImg").getAsString()));
        assertEquals(Color.GREEN, colour(stored.get("documents.DocumentImg2").getAsString()));
        assertEquals(Color.RED, colour(stored.get("documents.DocumentImgPan").getAsString()));

        // Opening the application tile again brings back the wizard with the first step's saved
        // answers restored.
        click(dashboard, R.id.lyt_application);
        LeadRegKYCActivity again = next(dashboard, LeadRegKYCActivity.class);
        await(() -> again.findViewById(R.id.female) != null);
        assertTrue(again.findViewById(R.id.female).isSelected());
        assertEquals(marital, text(again, R.id.maritalstatus));
        assertEquals("Verma", text(again, R.id.lastname));
    }

    /** The primary colour nearest to the middle of a Base64 picture. */
    private static int colour(String picture) {
        byte[] bytes = Base64.decode(picture, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // Rounds each channel to 0 or 255: integer division by 128 gives 0 below 128 and 1 from
        // 128 upward. A pixel of (250, 12, 7) therefore becomes (255, 0, 0), pure red, so small
        // channel shifts in the stored picture still compare equal.
        return Color.rgb(Color.red(pixel) / 128 * 255, Color.green(pixel) / 128 * 255, Color.blue(pixel) / 128 * 255);
    }

    @Test
    public void detailChecksStopAtTheFirstMissingOrMalformedField() throws Exception {
        DashboardActivity dashboard = App.logIn("9833300002");
        click(dashboard, R.id.lyt_application);
        LeadRegKYCActivity wizard = next(dashboard, LeadRegKYCActivity.class);
        // On an empty form, the first complaint is the missing first name.
        click(wizard, R.id.lyt_next);
        snackbar(wizard, "Enter First name");
        details(wizard);
        // A five-digit alternate number is refused as malformed; the ten-digit 9833300099 passes.
        type(wizard, R.id.alternate, "98333");
        click(wizard, R.id.lyt_next);
        snackbar(wizard, "Enter correct alternate mobile number");
        type(wizard, R.id.alternate, "9833300099");
        click(wizard, R.id.lyt_next);
        // With imageEncoded cleared in setUp, the selfie is the only thing left missing.
        snackbar(wizard, "Select Option for Selfie is Required");
    }
}
