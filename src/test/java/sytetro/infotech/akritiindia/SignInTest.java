/*
 * Walks the entry screens: the terms and tour on first run, sign-up through OTP, M-PIN log-in,
 * forgot M-PIN, recall of a refused session, and refusal of the contacts permission. Most tests
 * start from App.signUp or App.logIn, act on the screen returned, and read the stored session back
 * through SharedPrefManager. Toasts, snackbars and dialogs are checked through Robolectric
 * shadows. await is used wherever the outcome arrives only after a server reply.
 */
package sytetro.infotech.akritiindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static sytetro.infotech.akritiindia.App.await;
import static sytetro.infotech.akritiindia.App.click;
import static sytetro.infotech.akritiindia.App.keys;
import static sytetro.infotech.akritiindia.App.next;
import static sytetro.infotech.akritiindia.App.snackbar;
import static sytetro.infotech.akritiindia.App.text;
import static sytetro.infotech.akritiindia.App.type;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sytetro.infotech.akritiindia.activity.AppInfoActivity;
import sytetro.infotech.akritiindia.activity.DashboardActivity;
import sytetro.infotech.akritiindia.activity.ForgotPasswordActivity;
import sytetro.infotech.akritiindia.activity.LoginActivity;
import sytetro.infotech.akritiindia.activity.LoginMainActivity;
import sytetro.infotech.akritiindia.activity.OtpVerificationActivity;
import sytetro.infotech.akritiindia.activity.PaymentHistoryActivity;
import sytetro.infotech.akritiindia.activity.TermsAndConditionActivity;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.model.UserDetail;

/** First run, sign-up, log-in, forgot M-PIN and session recall. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() throws Exception {
        App.start();
    }

    @Test
    public void firstRunLeadsThroughTheTourToTheMpinScreenWhereLaterStartsBegin() {
        // On first run, agreeing to the terms opens the tour.
        TermsAndConditionActivity terms = Robolectric.buildActivity(TermsAndConditionActivity.class).setup().get();
        click(terms, R.id.btn_agree);
        next(terms, AppInfoActivity.class);
        // A second launch of the terms screen goes straight to the tour, without a second
        // agreement.
        TermsAndConditionActivity again = Robolectric.buildActivity(TermsAndConditionActivity.class).setup().get();
        AppInfoActivity tour = next(again, AppInfoActivity.class);
        // The first press relabels the button Next; after three presses the tour ends at the M-PIN
        // screen.
        click(tour, R.id.button);
        assertEquals("Next", text(tour, R.id.button));
        click(tour, R.id.button);
        click(tour, R.id.button);
        next(tour, LoginMainActivity.class);
        // Once the tour is done, a fresh launch of the terms screen goes directly to the M-PIN
        // screen.
        TermsAndConditionActivity later = Robolectric.buildActivity(TermsAndConditionActivity.class).setup().get();
        next(later, LoginMainActivity.class);
    }

    @Test
    public void signUpFillsTheNumberOnTheMpinScreen() {
        // signUp ends on the M-PIN screen with the new number already filled in.
        LoginMainActivity main = App.signUp("9811100001", "1234");
        assertEquals("9811100001", text(main, R.id.phone_number_edt));
    }

    @Test
    public void signUpRefusesAWrongOtpAndAnEmptyOrRegisteredNumber() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(first, R.id.phone_number_edt, "9811100008");
        click(first, R.id.txt_next);
        OtpVerificationActivity otp = next(first, OtpVerificationActivity.class);
        // The OTP screen receives the sent OTP as the "OTP" extra, and the test types whichever of
        // 654321 and 123456 differs from it.
        type(otp, R.id.input_otp, otp.getIntent().getStringExtra("OTP").equals("123456") ? "654321" : "123456");
        click(otp, R.id.txt_submit);
        await(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        App.signUp("9811100002", "1234");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty number is refused at once with a toast, before any server call, so no await is
        // needed.
        click(login, R.id.txt_next);
        assertEquals("Kindly enter your mobile number", ShadowToast.getTextOfLatestToast());
        type(login, R.id.phone_number_edt, "9811100002");
        click(login, R.id.txt_next);
        // An already registered number is sent back to the M-PIN screen with a toast.
        next(login, LoginMainActivity.class);
        assertEquals("Already Exist User", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInWithTheMpinOpensTheStoredNumbersDashboardAndAWrongOneStays() {
        App.signUp("9811100009", "1234");
        // The later sign-up is the one left stored, so the session holds 9811100003.
        LoginMainActivity main = App.signUp("9811100003", "1234");
        // Read before logging in so it can be compared with the stored user id afterwards.
        String customerId = String.valueOf(Constants.CustomerID);
        // A wrong M-PIN is refused with the server's message and the pin view is cleared.
        keys(main, R.id.pinview, "9999");
        snackbar(main, "Provide User and Password is Incorrect");
        assertEquals("", text(main, R.id.pinview));
        // Typing another registered number does not change whose account opens: the stored user
        // stays 9811100003.
        type(main, R.id.phone_number_edt, "9811100009");
        keys(main, R.id.pinview, "1234");
        next(main, DashboardActivity.class);
        assertEquals("9811100003", SharedPrefManager.getInstance(main).getUser().getMobile());
        assertEquals(customerId, SharedPrefManager.getInstance(main).getUser().getUserId());
    }

    @Test
    public void forgotMpinSetsANewOneThatLogsIn() {
        LoginMainActivity main = App.signUp("9811100004", "1234");
        click(main, R.id.txt_Forgot_password);
        LoginActivity login = next(main, LoginActivity.class);
        assertEquals("Forgot Password", text(login, R.id.txt_verify_number));
        type(login, R.id.phone_number_edt, "9811100004");
        click(login, R.id.txt_next);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        // The OTP field arrives prefilled with six characters, so the user only sets the new
        // M-PIN.
        assertEquals(6, text(forgot, R.id.otp).length());
        type(forgot, R.id.new_pass, "6543");
        type(forgot, R.id.confirm_pass, "6543");
        click(forgot, R.id.txt_submit);
        LoginMainActivity again = next(forgot, LoginMainActivity.class);
        // After the reset the old M-PIN is refused and only the new one opens the dashboard.
        keys(again, R.id.pinview, "1234");
        snackbar(again, "Provide User and Password is Incorrect");
        keys(again, R.id.pinview, "6543");
        next(again, DashboardActivity.class);
    }

    @Test
    public void aRefusedTokenIsRecalledWithTheMpin() {
        DashboardActivity dashboard = App.logIn("9811100005");
        UserDetail user = SharedPrefManager.getInstance(dashboard).getUser();
        // Same mobile, id and pass with the token "expired", so the next authorised call is
        // refused.
        SharedPrefManager.getInstance(dashboard).userLogin(new UserDetail(user.getMobile(), user.getUserId(), user.getPass(), "expired"));
        PaymentHistoryActivity refused = Robolectric.buildActivity(PaymentHistoryActivity.class).setup().get();
        // The refusal shows the server's message and opens a dialog with a pin view for signing in
        // again.
        snackbar(refused, "Authorization has been denied for this request.");
        Dialog wrong = ShadowDialog.getLatestDialog();
        // A wrong M-PIN in the recall dialog brings the server's credential error instead.
        keys((android.widget.TextView) wrong.findViewById(R.id.pinview), "9999");
        snackbar(refused, "The user name or password is incorrect.");
        PaymentHistoryActivity history = Robolectric.buildActivity(PaymentHistoryActivity.class).setup().get();
        // Waits for a new dialog, different from the one answered wrongly, that holds a pin view.
        await(() -> ShadowDialog.getLatestDialog() != wrong && ShadowDialog.getLatestDialog().findViewById(R.id.pinview) != null);
        Dialog pin = ShadowDialog.getLatestDialog();
        keys((android.widget.TextView) pin.findViewById(R.id.pinview), "1234");
        next(history, DashboardActivity.class);
        // The correct M-PIN replaces the expired token with a fresh one.
        assertNotEquals("expired", SharedPrefManager.getInstance(dashboard).getUser().getToken());
    }

    @Test
    public void deniedContactsLeadToTheAppSettings() {
        LoginActivity login = App.open(LoginActivity.class, null);
        // LoginActivity asks for permissions as it opens; the test answers that request with two
        // denials.
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The positive button of the dialog that follows the refusal sends the user to this app's
        // details page in the system settings.
        App.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, App.started(login).getAction());
    }
}
