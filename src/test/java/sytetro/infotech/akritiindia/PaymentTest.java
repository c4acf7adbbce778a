/*
 * Covers bank details, KYC document upload, the fee breakdown, OTP-confirmed payment and the
 * closing screens. Most tests start from a registered user. They then reach a screen from the KYC
 * hub through App.next, or open it directly with App.open and an Intent carrying extras. Values
 * that come from server answers are awaited. Screens that move on by themselves are driven by
 * idling the main looper for a set time. Saved progress is checked through
 * SharedPreferencesManager flags.
 */
package sytetro.infotech.akritiindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sytetro.infotech.akritiindia.App.await;
import static sytetro.infotech.akritiindia.App.click;
import static sytetro.infotech.akritiindia.App.next;
import static sytetro.infotech.akritiindia.App.press;
import static sytetro.infotech.akritiindia.App.snackbar;
import static sytetro.infotech.akritiindia.App.text;
import static sytetro.infotech.akritiindia.App.type;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.crowdfire.cfalertdialog.CFAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import sytetro.infotech.akritiindia.activity.BankDetailsCustomer;
import sytetro.infotech.akritiindia.activity.DashboardActivity;
import sytetro.infotech.akritiindia.activity.FinaSubmition.FinalSubmition;
import sytetro.infotech.akritiindia.activity.FinaSubmition.bifiercation;
import sytetro.infotech.akritiindia.activity.FinalSumbitPay;
import sytetro.infotech.akritiindia.activity.KYCDetailActivity;
import sytetro.infotech.akritiindia.activity.PaymentSuccessActivity;
import sytetro.infotech.akritiindia.activity.SuccesActivity;
import sytetro.infotech.akritiindia.activity.SuccesFinalActivity;
import sytetro.infotech.akritiindia.activity.UploadDocumentActivity;
import sytetro.infotech.akritiindia.activity.ReportManagement.ApplicantKycDetailActivity;
import sytetro.infotech.akritiindia.activity.ReportManagement.ReportActivityActivity;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;

/** Bank details, KYC documents, fees and payment. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Before
    public void setUp() throws Exception {
        App.start();
    }

    private static KYCDetailActivity hub(String mobile) throws Exception {
        DashboardActivity dashboard = App.registered(mobile, true);
        click(dashboard, R.id.lyt_application);
        return next(dashboard, KYCDetailActivity.class);
    }

    @Test
    public void bankIsLookedUpBySavedAndThenShownReadOnly() throws Exception {
        KYCDetailActivity hub = hub("9866600001");
        click(hub, R.id.add_bank);
        BankDetailsCustomer bank = next(hub, BankDetailsCustomer.class);
        assertTrue(bank.findViewById(R.id.bank_account).isEnabled());
        // The IFSC lookup is refused until a code is typed. Once the answer arrives, the bank name
        // and MICR are shown and the account field is still editable.
        click(bank, R.id.btn_click_to_call);
        snackbar(bank, "Enter Bank IFSC No.");
        type(bank, R.id.et_ifsc, "SBIN0001234");
        click(bank, R.id.btn_click_to_call);
        await(() -> text(bank, R.id.txt_bank_name).equals("State Bank of India"));
        assertTrue(bank.findViewById(R.id.txt_bank_name).isShown());
        assertEquals("226002003", text(bank, R.id.txt_micr_code));
        type(bank, R.id.bank_account, "123456789012");
        type(bank, R.id.bank_accountType, "Savings");
        type(bank, R.id.et_accountholder, "Asha Verma");
        click(bank, R.id.lyt_submit);
        SuccesFinalActivity done = next(bank, SuccesFinalActivity.class);
        assertTrue(SharedPreferencesManager.hasBankDetailCompleted());
        // The closing text must carry the saved member id as the application id.
        assertTrue(text(done, R.id.show_tvb).startsWith("Your Loan Registration process is completed.\n\nApplication ID is : " + SharedPreferencesManager.getMemberId() + " .\n"));
        // Ten seconds of idling lets the closing screen move on to the dashboard by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        next(done, DashboardActivity.class);

        // Opening bank details again finds the saved record. The account number is filled in but
        // disabled, and the branch address and IFSC are shown.
        click(hub, R.id.add_bank);
        BankDetailsCustomer saved = next(hub, BankDetailsCustomer.class);
        await(() -> text(saved, R.id.bank_account).equals("123456789012"));
        assertFalse(saved.findViewById(R.id.bank_account).isEnabled());
        assertEquals("12 Hazratganj, Lucknow 226001", text(saved, R.id.txt_bank_address));
        assertTrue(saved.findViewById(R.id.txt_ifsc_code).isShown());
    }

    @Test
    public void kycDocumentsAreUploadedAndListedInTheReport() throws Exception {
        KYCDetailActivity hub = hub("9866600002");
        click(hub, R.id.add_doc);
        UploadDocumentActivity upload = next(hub, UploadDocumentActivity.class);
        // Waiting for the eighth box's label makes sure the document list has loaded before any
        // box is tapped.
        await(() -> text(upload, R.id.txt_box8).equals("Voter ID"));
        click(upload, R.id.img_box1);
        App.crop(upload, App.picture(upload, Color.BLUE));
        click(upload, R.id.img_box6);
        App.crop(upload, App.picture(upload, Color.RED));
        // The two crops fill the activity's Aadhaar and PAN strings asynchronously, so both are
        // awaited before submit.
        await(() -> !upload.encodedStringAadhar.isEmpty() && !upload.encodedStringPanCardNo.isEmpty());
        click(upload, R.id.lyt_submit);
        await(() -> ShadowDialog.getLatestDialog() instanceof CFAlertDialog);
        press("Done");
        next(upload, DashboardActivity.class);
        assertTrue(SharedPreferencesManager.hasDocumentUploaded());

        // The report's KYC list must then hold exactly the two uploaded documents.
        ReportActivityActivity reports = App.open(ReportActivityActivity.class, null);
        click(reports, R.id.rel_kyc_detail);
        ApplicantKycDetailActivity kyc = next(reports, ApplicantKycDetailActivity.class);
        RecyclerView rows = kyc.findViewById(R.id.recycler_app_kyc);
        await(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void feesAreShownAndThePaymentRequestIsSent() throws Exception {
        App.registered("9866600003", true);
        String login = SharedPreferencesManager.getLoginID();
        bifiercation fees = App.open(bifiercation.class, new Intent(RuntimeEnvironment.getApplication(), bifiercation.class).putExtra("LoginId", login));
        // The fee fields are filled from the server using the LoginId extra. The CGST and SGST of
        // 90.0 are each nine percent of the 1000.0 processing fee, and IGST is 0.0.
        await(() -> text(fees, R.id.tv_processingfee).equals("1000.0"));
        assertEquals("90.0", text(fees, R.id.tv_cgst));
        assertEquals("90.0", text(fees, R.id.tv_sgst));
        assertEquals("0.0", text(fees, R.id.tv_igst));
        click(fees, R.id.rel_submit);
        FinalSubmition submitted = next(fees, FinalSubmition.class);
        // Eight seconds of idling lets FinalSubmition move on to the dashboard by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        next(submitted, DashboardActivity.class);
    }

    @Test
    public void transactionNeedsTheSixDigitOtp() throws Exception {
        App.registered("9866600004", true);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FinalSumbitPay.class).putExtra("memeberid", SharedPreferencesManager.getMemberId())
                .putExtra("bank_account", "123456789012").putExtra("ifsc", "SBIN0001234").putExtra("et_accountholder", "Asha Verma");
        FinalSumbitPay pay = App.open(FinalSumbitPay.class, start);
        click(pay, R.id.txt_submit);
        await(() -> pay.findViewById(R.id.mpinEntryLayout).getVisibility() == View.VISIBLE);
        // A five-digit entry is refused by toast and the screen stays. The code App.otp returns
        // for this mobile is then accepted and opens FinalSubmition.
        type(pay, R.id.otpPinView, "12345");
        click(pay, R.id.txt_submitOtp);
        assertEquals("Please Enter Valid 6 Digit Otp", ShadowToast.getTextOfLatestToast());
        type(pay, R.id.otpPinView, App.otp("9866600004"));
        click(pay, R.id.txt_submitOtp);
        next(pay, FinalSubmition.class);
    }

    @Test
    public void successScreensMoveOnByThemselves() {
        PaymentSuccessActivity paid = App.open(PaymentSuccessActivity.class, null);
        // Each success screen moves on within 3.5 seconds. PaymentSuccessActivity goes to the
        // dashboard, and SuccesActivity goes to bank details, passing its memeberid extra on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        next(paid, DashboardActivity.class);
        SuccesActivity success = App.open(SuccesActivity.class, new Intent(RuntimeEnvironment.getApplication(), SuccesActivity.class).putExtra("memeberid", "MEM1").putExtra("LoginId", "LN1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("MEM1", next(success, BankDetailsCustomer.class).getIntent().getStringExtra("memeberid"));
    }

    @Test
    public void backFromTheClosingScreensOpensTheDashboardOnce() {
        // Back on either closing screen opens the dashboard. After the screen is destroyed, ten
        // more seconds of idling must start nothing further, so no second dashboard opens.
        for (Class<? extends Activity> type : new Class[]{FinalSubmition.class, SuccesFinalActivity.class}) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type,
                    new Intent(RuntimeEnvironment.getApplication(), type).putExtra("memeberid", "MEM1")).setup();
            screen.get().onBackPressed();
            next(screen.get(), DashboardActivity.class);
            screen.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertNull(shadowOf(screen.get()).getNextStartedActivity());
        }
    }
}
