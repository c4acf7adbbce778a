/*
 * Exercises the dashboard after login: the top bar and its pager, the home tiles, the loan history
 * tabs, the collection dialog, the profile page, M-PIN change and logout. Each test logs in or
 * registers its own mobile number and follows the screen a tap starts through App.next. Screens
 * filled from server answers are checked by polling with await, because their adapters and
 * empty-state views appear only once the answers arrive. One test holds the monitor of the
 * LenderServer returned by App.start while it builds and destroys the loan history screen, then
 * counts the loan list requests served afterwards.
 */
package sytetro.infotech.akritiindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sytetro.infotech.akritiindia.App.answer;
import static sytetro.infotech.akritiindia.App.await;
import static sytetro.infotech.akritiindia.App.click;
import static sytetro.infotech.akritiindia.App.keys;
import static sytetro.infotech.akritiindia.App.next;
import static sytetro.infotech.akritiindia.App.type;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import lender.LenderServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sytetro.infotech.akritiindia.activity.ChangePasswordActivity;
import sytetro.infotech.akritiindia.activity.DashboardActivity;
import sytetro.infotech.akritiindia.activity.KYCDetailActivity;
import sytetro.infotech.akritiindia.activity.LeadRegKYCActivity;
import sytetro.infotech.akritiindia.activity.LoanHistoryActivity;
import sytetro.infotech.akritiindia.activity.LoginActivity;
import sytetro.infotech.akritiindia.activity.LoginMainActivity;
import sytetro.infotech.akritiindia.activity.PlanActivity;
import sytetro.infotech.akritiindia.activity.SettingsActivity;
import sytetro.infotech.akritiindia.activity.ReportManagement.ReportActivityActivity;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.model.UserDetail;

/** The dashboard with its home page, and My account. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void setUp() throws Exception {
        App.start();
    }

    @Test
    public void barAndPagesMoveTogetherAndHomeOpensTheApplicationAndReports() {
        DashboardActivity dashboard = App.logIn("9822200001");
        ViewPager pager = dashboard.findViewById(R.id.vp_horizontal_ntb);
        ViewGroup bar = dashboard.findViewById(R.id.top_navigation_constraint);
        assertEquals(2, pager.getAdapter().getCount());
        // The bar and pager stay in step both ways. Tapping the bar's second child moves the pager
        // to page 1, and setting page 0 on the pager marks the bar's first child selected.
        bar.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(bar.getChildAt(0).isSelected());
        assertEquals(3, ((ViewPager) dashboard.findViewById(R.id.banner_slider)).getAdapter().getCount());
        // The application tile routes on the saved KYC flag. Before setKYCComplete(true) it opens
        // lead registration; after it, the same tile opens the KYC hub.
        click(dashboard, R.id.lyt_application);
        next(dashboard, LeadRegKYCActivity.class);
        SharedPreferencesManager.setKYCComplete(true);
        click(dashboard, R.id.lyt_application);
        next(dashboard, KYCDetailActivity.class);
        click(dashboard, R.id.lyt_reports);
        next(dashboard, ReportActivityActivity.class);
    }

    @Test
    public void loanHistoryListsTheSanctionedLoanByStatus() throws Exception {
        DashboardActivity dashboard = App.registered("9822200002", true);
        click(dashboard, R.id.lyt_loan_history);
        LoanHistoryActivity history = next(dashboard, LoanHistoryActivity.class);
        RecyclerView all = history.findViewById(R.id.recycler_all_loan);
        // The all-loans tab gets its adapter only when the list arrives, and then holds one entry.
        // The finished tab at index 2 shows its empty-state text, and the running tab lists one
        // entry.
        await(() -> all.getAdapter() != null);
        assertEquals(1, all.getAdapter().getItemCount());
        ((ViewPager) history.findViewById(R.id.vp_loans)).setCurrentItem(2);
        await(() -> history.findViewById(R.id.recycler_finished_loan) != null);
        // Every tab page has its own txt_no_record. Searching from the finished list's parent
        // picks that page's view; a search from the activity would return the first match instead.
        View finishedEmpty = ((View) history.findViewById(R.id.recycler_finished_loan).getParent()).findViewById(R.id.txt_no_record);
        await(() -> finishedEmpty.getVisibility() == View.VISIBLE);
        RecyclerView running = history.findViewById(R.id.recycler_running_loan);
        await(() -> running.getAdapter() != null);
        assertEquals(1, running.getAdapter().getItemCount());
    }

    @Test
    public void leavingTheLoanHistoryBeforeItsRefusalsArriveIsSafe() throws Exception {
        LenderServer server = App.start();
        DashboardActivity dashboard = App.logIn("9822200010");
        UserDetail user = SharedPrefManager.getInstance(dashboard).getUser();
        // The user is saved again with the same mobile, id and password but the token "expired",
        // so the history screen's requests go out with that token.
        SharedPrefManager.getInstance(dashboard).userLogin(new UserDetail(user.getMobile(), user.getUserId(), user.getPass(), "expired"));
        click(dashboard, R.id.lyt_loan_history);
        // The Intent the tap started is taken here, and the screen is built from it by hand so
        // that its lifecycle can be driven down to destroy.
        Intent intent = App.started(dashboard);
        // Marks where this screen's requests begin in served.
        int before = server.served.size();
        // The server answers nothing until the screen is gone.
        synchronized (server) {
            ActivityController<LoanHistoryActivity> history = Robolectric.buildActivity(LoanHistoryActivity.class, intent).setup();
            await(() -> history.get().findViewById(R.id.recycler_all_loan) != null);
            ((ViewPager) history.get().findViewById(R.id.vp_loans)).setCurrentItem(2);
            await(() -> history.get().findViewById(R.id.recycler_finished_loan) != null);
            history.pause().stop().destroy();
        }
        // Waits until three GetMemberLoanList requests have been served since that mark. The list
        // is read under the same server monitor the test held above.
        await(() -> {
            synchronized (server) {
                return server.served.subList(before, server.served.size()).stream().filter(r -> r.endsWith("GetMemberLoanList")).count() == 3;
            }
        });
        // Half a second of main looper time lets any answers posted for the destroyed screen be
        // handled. The test passes as long as nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void aCustomerWithoutAPlanSeesNoLoanOfTheOneBefore() throws Exception {
        DashboardActivity first = App.registered("9822200008", true);
        // The first customer logs out through the dialog's positive button. The second only logs
        // in, and its all-loans tab must show the empty-state text with no adapter set.
        click(first, R.id.lyt_logout);
        answer(DialogInterface.BUTTON_POSITIVE);
        next(first, LoginMainActivity.class);
        DashboardActivity second = App.logIn("9822200009");
        click(second, R.id.lyt_loan_history);
        LoanHistoryActivity history = next(second, LoanHistoryActivity.class);
        View empty = ((View) history.findViewById(R.id.recycler_all_loan).getParent()).findViewById(R.id.txt_no_record);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertNull(((RecyclerView) history.findViewById(R.id.recycler_all_loan)).getAdapter());
    }

    @Test
    public void collectionShowsTheCustomersLoanDetail() throws Exception {
        DashboardActivity dashboard = App.registered("9822200003", true);
        click(dashboard, R.id.lyt_collection);
        // The collection tile shows an AlertDialog once the detail arrives. Its message must begin
        // with the name, a loan account number equal to the saved login id, the mobile, and a
        // Total Due label whose amount is left unchecked.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        String detail = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(detail, detail.startsWith("Name: Asha Verma\nLoan A/c No: " + SharedPreferencesManager.getLoginID() + "\nMobile: 9822200003\nTotal Due: "));
    }

    @Test
    public void profileShowsTheRegisteredCustomerAndBackReturnsToMyAccount() throws Exception {
        DashboardActivity dashboard = App.registered("9822200007", false);
        click(dashboard, R.id.lyt_profile);
        // The profile fields are found on the dashboard itself, so the page opens inside it. Back
        // removes the page again, and the dashboard stays open.
        await(() -> dashboard.findViewById(R.id.name) != null && "Asha Verma".equals(App.text(dashboard, R.id.name)));
        assertEquals("9822200007", App.text(dashboard, R.id.mobile));
        assertEquals("asha@example.com", App.text(dashboard, R.id.email));
        click(dashboard, R.id.img_back);
        assertNull(dashboard.findViewById(R.id.name));
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void changeMpinThenLogInWithTheNewOne() {
        DashboardActivity dashboard = App.logIn("9822200004");
        click(dashboard, R.id.lyt_change_password);
        ChangePasswordActivity change = next(dashboard, ChangePasswordActivity.class);
        type(change, R.id.new_pass, "246810");
        type(change, R.id.confirm_pass, "246810");
        // A six-digit M-PIN is refused by toast even when the confirm field matches. Four digits
        // pass, and the login screen then accepts the new M-PIN keyed into the pin view.
        click(change, R.id.txt_submit);
        assertEquals("M-PIN must be four digits.", ShadowToast.getTextOfLatestToast());
        type(change, R.id.new_pass, "2468");
        type(change, R.id.confirm_pass, "2468");
        click(change, R.id.txt_submit);
        LoginMainActivity main = next(change, LoginMainActivity.class);
        keys(main, R.id.pinview, "2468");
        next(main, DashboardActivity.class);
    }

    @Test
    public void accountOpensPlanSettingsAndProfileAndLogsOut() {
        DashboardActivity dashboard = App.logIn("9822200005");
        click(dashboard, R.id.lyt_plan);
        next(dashboard, PlanActivity.class);
        click(dashboard, R.id.lyt_setting);
        next(dashboard, SettingsActivity.class);
        // Profile opens in place and offers its own logout icon. Confirming it leads to
        // LoginActivity, while the logout tile leads to LoginMainActivity; both paths clear the
        // saved token.
        click(dashboard, R.id.lyt_profile);
        click(dashboard, R.id.img_logout);
        answer(DialogInterface.BUTTON_POSITIVE);
        next(dashboard, LoginActivity.class);
        assertNull(SharedPrefManager.getInstance(dashboard).getUser().getToken());
    }

    @Test
    public void logOutAsksThenClearsTheUser() {
        DashboardActivity dashboard = App.logIn("9822200006");
        click(dashboard, R.id.lyt_logout);
        answer(DialogInterface.BUTTON_POSITIVE);
        next(dashboard, LoginMainActivity.class);
        assertNull(SharedPrefManager.getInstance(dashboard).getUser().getToken());
    }
}
