/*
 * Drives the co-applicant and guarantor wizards end to end under Robolectric. Each test opens the
 * KYC hub from the dashboard of a registered user, enters an Aadhaar and PAN on the shared entry
 * screen, and lands in the wizard for the row it tapped. The steps helper fills personal details,
 * then an address whose city is filled in asynchronously from the pincode, then two document
 * images, moving on with the same Next control each time. The document fragments keep their
 * encoded images in static fields. The tests poll those fields before the final Next and
 * afterwards confirm completion through SharedPreferencesManager flags.
 */
package sytetro.infotech.akritiindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sytetro.infotech.akritiindia.App.await;
import static sytetro.infotech.akritiindia.App.click;
import static sytetro.infotech.akritiindia.App.next;
import static sytetro.infotech.akritiindia.App.press;
import static sytetro.infotech.akritiindia.App.snackbar;
import static sytetro.infotech.akritiindia.App.text;
import static sytetro.infotech.akritiindia.App.type;

import android.app.Activity;
import android.graphics.Color;

import com.skydoves.powerspinner.PowerSpinnerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sytetro.infotech.akritiindia.activity.AddCoApplicantSanction;
import sytetro.infotech.akritiindia.activity.AddGuarantorSaction;
import sytetro.infotech.akritiindia.activity.DashboardActivity;
import sytetro.infotech.akritiindia.activity.EnterAadharActivity;
import sytetro.infotech.akritiindia.activity.KYCDetailActivity;
import sytetro.infotech.akritiindia.fragment.CoApplicantSection.CoApplicantDocumentFragment;
import sytetro.infotech.akritiindia.fragment.GuarantorSection.GuarantorDocumentFragment;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;

/** The co-applicant and the guarantor, through the Aadhaar screen. */
@RunWith(RobolectricTestRunner.class)
public class CoApplicantTest {

    @Before
    public void setUp() throws Exception {
        App.start();
        // These image fields are static. Emptying them before each test makes the later isEmpty
        // polls wait for this test's own crops rather than strings left from an earlier test.
        CoApplicantDocumentFragment.encodedString = "";
        CoApplicantDocumentFragment.encodedString1 = "";
        GuarantorDocumentFragment.encodedString = "";
        GuarantorDocumentFragment.encodedString1 = "";
    }

    /**
     * Taps the given hub row and fills the Aadhaar and a well-formed PAN on the entry screen. The
     * wizard class that follows depends on which row was tapped. The assertion checks that the
     * typed Aadhaar was carried into the wizard's aadharno field.
     */
    private static <T extends Activity> T enterAadhar(KYCDetailActivity hub, int row, Class<T> wizard, String aadhaar) {
        click(hub, row);
        EnterAadharActivity enter = next(hub, EnterAadharActivity.class);
        type(enter, R.id.et_aadhar, aadhaar);
        type(enter, R.id.et_pan, "ABCDE1234F");
        click(enter, R.id.txt_submit);
        T activity = next(enter, wizard);
        assertEquals(aadhaar, text(activity, R.id.aadharno));
        return activity;
    }

    /**
     * The date of birth is set by confirming the picker dialog with OK, so it takes whatever date
     * the picker opens on. Marital status takes spinner index 1 whatever its label.
     */
    private static void details(Activity wizard, String name) {
        type(wizard, R.id.firstname, name);
        type(wizard, R.id.lastname, "Singh");
        type(wizard, R.id.phone, "9855500099");
        click(wizard, R.id.dob);
        press("OK");
        click(wizard, R.id.female);
        ((PowerSpinnerView) wizard.findViewById(R.id.maritalstatus)).selectItemByIndex(1);
    }

    /** Details, address with the pincode lookup, then both document images, each step sent on Next. */
    private static void steps(Activity wizard, String name) throws Exception {
        details(wizard, name);
        click(wizard, R.id.lyt_next);
        // Next swaps in the address step. Waiting for its first field keeps the test from typing
        // into views that are not there yet.
        await(() -> wizard.findViewById(R.id.addressline1) != null);
        type(wizard, R.id.addressline1, "4 Lake View");
        type(wizard, R.id.addressline2, "Sector 2");
        type(wizard, R.id.pincode, "226010");
        // The city arrives from the pincode lookup, so the test waits for it before picking index
        // 1 of this step's spinner and moving on.
        await(() -> text(wizard, R.id.city).equals("Lucknow"));
        ((PowerSpinnerView) wizard.findViewById(R.id.spinnerView)).selectItemByIndex(1);
        click(wizard, R.id.lyt_next);
        await(() -> wizard.findViewById(R.id.front) != null);
        ((PowerSpinnerView) wizard.findViewById(R.id.spinnerView)).selectItemByIndex(0);
        click(wizard, R.id.front);
        App.crop(wizard, App.picture(wizard, Color.BLUE));
        click(wizard, R.id.back);
        App.crop(wizard, App.picture(wizard, Color.GREEN));
    }

    /**
     * Each test passes its own mobile number, so no two tests register the same user.
     */
    private static KYCDetailActivity hub(String mobile) throws Exception {
        DashboardActivity dashboard = App.registered(mobile, true);
        click(dashboard, R.id.lyt_application);
        return next(dashboard, KYCDetailActivity.class);
    }

    @Test
    public void coApplicantIsAddedThenTheGuarantorIsOffered() throws Exception {
        AddCoApplicantSanction wizard = enterAadhar(hub("9855500001"), R.id.add_co_applicant, AddCoApplicantSanction.class, "345678901201");
        steps(wizard, "Neha");
        // The crops are encoded asynchronously. This poll holds the final Next until both the
        // front and back strings are set.
        await(() -> !CoApplicantDocumentFragment.encodedString.isEmpty() && !CoApplicantDocumentFragment.encodedString1.isEmpty());
        click(wizard, R.id.lyt_next);
        // Completion is read from the saved flag. The Add Guarantor button pressed next then opens
        // the Aadhaar entry again.
        await(SharedPreferencesManager::hasCoApplicantCompletwe);
        press("Add Guarantor");
        EnterAadharActivity guarantor = next(wizard, EnterAadharActivity.class);
        // The guarantor entry gets the co-applicant's Aadhaar and no PAN, yet still moves on to
        // the guarantor wizard. The static Constants.appFirstName still holds the name typed in
        // the co-applicant details.
        type(guarantor, R.id.et_aadhar, "345678901201");
        click(guarantor, R.id.txt_submit);
        next(guarantor, AddGuarantorSaction.class);
        assertEquals("Neha", Constants.appFirstName);
    }

    @Test
    public void coApplicantDetailsNeedAFirstNameAndAWellFormedPan() throws Exception {
        AddCoApplicantSanction wizard = enterAadhar(hub("9855500002"), R.id.add_co_applicant, AddCoApplicantSanction.class, "345678901202");
        // Next with nothing typed is refused first on the missing first name. Once the details are
        // filled, a four-character PAN is refused on its format.
        click(wizard, R.id.lyt_next);
        snackbar(wizard, "enter First name");
        details(wizard, "Neha");
        type(wizard, R.id.pan, "AB12");
        click(wizard, R.id.lyt_next);
        snackbar(wizard, "Invalid PAN number");
    }

    @Test
    public void guarantorIsAddedAndTheDashboardOpens() throws Exception {
        AddGuarantorSaction wizard = enterAadhar(hub("9855500003"), R.id.add_Guarantor, AddGuarantorSaction.class, "345678901203");
        steps(wizard, "Vikram");
        await(() -> !GuarantorDocumentFragment.encodedString.isEmpty() && !GuarantorDocumentFragment.encodedString1.isEmpty());
        click(wizard, R.id.lyt_next);
        await(SharedPreferencesManager::hasGuarentorComplete);
        // Done on the completion prompt opens the dashboard, and the wizard must be finishing.
        press("Done");
        next(wizard, DashboardActivity.class);
        assertTrue(wizard.isFinishing());
    }
}
