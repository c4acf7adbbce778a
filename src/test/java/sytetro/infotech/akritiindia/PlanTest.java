/*
 * Drives the KYC hub and the loan plan screen under Robolectric, against the lender server that
 * App.start returns in setUp before each test. openPlan registers a customer with no plan yet and
 * checks that the hub keeps the bank step locked. It then opens the plan screen, and fill enters
 * the repayment, amount, tenure, rate and EMI date that both plan tests share. The sanction test
 * reads back what the server stored and what SharedPreferencesManager holds. It then resumes the
 * hub that openPlan saved to see the bank step unlocked, so openPlan must run before that resume.
 */
package sytetro.infotech.akritiindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sytetro.infotech.akritiindia.App.await;
import static sytetro.infotech.akritiindia.App.click;
import static sytetro.infotech.akritiindia.App.next;
import static sytetro.infotech.akritiindia.App.press;
import static sytetro.infotech.akritiindia.App.select;
import static sytetro.infotech.akritiindia.App.snackbar;
import static sytetro.infotech.akritiindia.App.text;
import static sytetro.infotech.akritiindia.App.type;

import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lender.LenderServer;
import sytetro.infotech.akritiindia.activity.BankDetailsCustomer;
import sytetro.infotech.akritiindia.activity.DashboardActivity;
import sytetro.infotech.akritiindia.activity.EnterAadharActivity;
import sytetro.infotech.akritiindia.activity.KYCDetailActivity;
import sytetro.infotech.akritiindia.activity.PlanActivity;
import sytetro.infotech.akritiindia.activity.UploadDocumentActivity;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;

/** The KYC hub, and the plan / sanction with the rules its checks rest on. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    /**
     * Queried after the sanction for the plan fields the server stored under the customer's
     * mobile.
     */
    private LenderServer server;
    /**
     * Assigned only by openPlan and read again after the sanction; the first test uses a local hub
     * of its own instead.
     */
    private KYCDetailActivity hub;

    @Before
    public void setUp() throws Exception {
        server = App.start();
    }

    /**
     * The false argument registers the mobile without a completed plan, so the hub still offers
     * the plan button that leads to PlanActivity.
     */
    private PlanActivity openPlan(String mobile) throws Exception {
        DashboardActivity dashboard = App.registered(mobile, false);
        click(dashboard, R.id.lyt_application);
        hub = next(dashboard, KYCDetailActivity.class);
        // The bank step stays locked until a plan is sanctioned; the sanction test expects it
        // enabled afterwards.
        assertFalse(hub.findViewById(R.id.add_bank).isEnabled());
        click(hub, R.id.add_plan_or_done);
        return next(hub, PlanActivity.class);
    }

    /** Fills the plan for 50000 over 12 months at 12 % from today and asks for the EMI. */
    private static void fill(PlanActivity plan) {
        // The first repayment mode reveals the cash payment-mode row, which has to be visible
        // before its spinner is set.
        select(plan, R.id.repayment_mode, 4, 0);
        assertEquals(View.VISIBLE, plan.findViewById(R.id.lyt_cash_select_payment_mode).getVisibility());
        select(plan, R.id.cash_select_payment_mode, 3, 1);
        type(plan, R.id.loan_amount, "50000");
        type(plan, R.id.tenure, "12");
        type(plan, R.id.interest_rate, "12");
        // The date picker is accepted with OK as it opens.
        click(plan, R.id.emiDate);
        press("OK");
    }

    @Test
    public void hubOpensEachStepOnceThePlanIsDone() throws Exception {
        // The true argument gives a customer whose plan is already done, so the plan button reads
        // Done and is disabled while each other step opens its own screen.
        DashboardActivity dashboard = App.registered("9844400001", true);
        click(dashboard, R.id.lyt_application);
        KYCDetailActivity hub = next(dashboard, KYCDetailActivity.class);
        assertEquals("Done", text(hub, R.id.add_plan_or_done));
        assertFalse(hub.findViewById(R.id.add_plan_or_done).isEnabled());
        click(hub, R.id.add_co_applicant);
        // The co-applicant and guarantor steps both begin at Aadhaar entry.
        next(hub, EnterAadharActivity.class);
        click(hub, R.id.add_Guarantor);
        next(hub, EnterAadharActivity.class);
        click(hub, R.id.add_bank);
        next(hub, BankDetailsCustomer.class);
        click(hub, R.id.add_doc);
        UploadDocumentActivity upload = next(hub, UploadDocumentActivity.class);
        assertEquals(View.VISIBLE, upload.findViewById(R.id.lyt_applicant_detail).getVisibility());
    }

    @Test
    public void planComputesTheEmiVerifiesTheLeadAndIsSanctioned() throws Exception {
        PlanActivity plan = openPlan("9844400002");
        // Asset type index 1 reveals the vehicle selectors, and it also makes the EMI check ask
        // for an asset value.
        select(plan, R.id.asset_type, 4, 1);
        assertEquals(View.VISIBLE, plan.findViewById(R.id.lyt_vehicle_select).getVisibility());
        select(plan, R.id.asset_comp_name_vehicle_select, 2, 1);
        select(plan, R.id.asset_model_vehicle_select, 1, 0);
        select(plan, R.id.asset_varient_vehicle_select, 2, 1);
        select(plan, R.id.asset_scheme, 1, 0);
        // Waits for the chosen scheme to set the frequency to Monthly before the shared fields are
        // typed.
        await(() -> text(plan, R.id.frequency).equals("Monthly"));
        fill(plan);
        click(plan, R.id.btn_cal_emi);
        // With a vehicle chosen and no asset value, the EMI request is refused; the third test,
        // using asset index 0, gets no such check.
        snackbar(plan, "enter Asset Value");
        type(plan, R.id.asset_value, "80000");
        click(plan, R.id.btn_cal_emi);
        // 4442.44 matches the standard EMI formula: the monthly rate is 1 %, 1.01^12 ≈ 1.126825,
        // and 50000 × 0.01 × 1.126825 / 0.126825 ≈ 4442.44.
        await(() -> text(plan, R.id.emi_amount).equals("4442.44"));
        click(plan, R.id.btn_cal_otp);
        // The same button first sends an OTP, then, relabelled Verify Otp, checks the one that was
        // typed.
        await(() -> text(plan, R.id.btn_cal_otp).equals("Verify Otp"));
        type(plan, R.id.otp, App.otp("9844400002"));
        click(plan, R.id.btn_cal_otp);
        // Submit unlocks only once the OTP has verified.
        await(() -> plan.findViewById(R.id.lyt_submit).isEnabled());
        click(plan, R.id.lyt_submit);
        await(SharedPreferencesManager::hasPlanSenctionCompleted);
        String lead = SharedPreferencesManager.getLeadId();
        // The member and login ids are the lead id with MEM and LN prefixes, so lead 57 would give
        // MEM57 and LN57.
        assertEquals("MEM" + lead, SharedPreferencesManager.getMemberId());
        assertEquals("LN" + lead, SharedPreferencesManager.getLoginID());
        assertEquals("80000", server.plan("9844400002").get("AssetValue").getAsString());
        assertEquals("Bajaj", server.plan("9844400002").get("CompanyName").getAsString());
        // After the sanction a prompt offers Add Bank Detail or skip; this path takes the bank
        // step.
        press("Add Bank Detail");
        next(plan, BankDetailsCustomer.class);
        // Resumes the hub by hand, as returning to it would, so that it re-reads the finished
        // sanction before its buttons are checked.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(hub);
        assertEquals("Done", text(hub, R.id.add_plan_or_done));
        assertTrue(hub.findViewById(R.id.add_bank).isEnabled());
    }

    @Test
    public void planChecksAmountTenureAndOtpBeforeSubmitAndSkipGoesHome() throws Exception {
        PlanActivity plan = openPlan("9844400003");
        // Index 0 is the path with no vehicle choice and no asset value.
        select(plan, R.id.asset_type, 4, 0);
        click(plan, R.id.btn_cal_emi);
        // The loan amount is checked first, so it fails before fill runs; tenure is then blanked
        // after fill to reach the next check.
        snackbar(plan, "enter Loan Amount");
        fill(plan);
        type(plan, R.id.tenure, "");
        click(plan, R.id.btn_cal_emi);
        snackbar(plan, "enter Tenure");
        type(plan, R.id.tenure, "12");
        click(plan, R.id.btn_cal_emi);
        await(() -> text(plan, R.id.emi_amount).equals("4442.44"));
        click(plan, R.id.btn_cal_otp);
        await(() -> text(plan, R.id.btn_cal_otp).equals("Verify Otp"));
        // Picks an OTP that cannot match: 000000, unless that is the real one, in which case
        // 111111.
        type(plan, R.id.otp, "000000".equals(App.otp("9844400003")) ? "111111" : "000000");
        click(plan, R.id.btn_cal_otp);
        await(() -> ShadowToast.showedToast("Invalid OTP"));
        // A refused OTP leaves submit locked.
        assertFalse(plan.findViewById(R.id.lyt_submit).isEnabled());
        type(plan, R.id.otp, App.otp("9844400003"));
        click(plan, R.id.btn_cal_otp);
        await(() -> plan.findViewById(R.id.lyt_submit).isEnabled());
        click(plan, R.id.lyt_submit);
        await(SharedPreferencesManager::hasPlanSenctionCompleted);
        // With no vehicle chosen, the server holds an empty asset value and company name, unlike
        // the Bajaj plan in the previous test.
        assertEquals("", server.plan("9844400003").get("AssetValue").getAsString());
        assertEquals("", server.plan("9844400003").get("CompanyName").getAsString());
        // skip opens the dashboard and finishes the plan screen.
        press("skip");
        next(plan, DashboardActivity.class);
        assertTrue(plan.isFinishing());
    }
}
