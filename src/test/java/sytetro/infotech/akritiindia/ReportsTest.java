/*
 * Checks each report screen reached from ReportActivityActivity against records made beforehand
 * for one customer. customer registers a customer whose plan is done. When asked for everything,
 * it also posts records straight through the app's ApiServices, each call carrying the token saved
 * at sign-in: one co-applicant, one guarantor, one bank account, one KYC upload and one cash
 * payment. It then opens the reports screen into the shared reports field. firstRow clicks one
 * report row, waits for that screen's list and demands exactly one item, which holds because each
 * kind of record is posted once. The last two tests cover a refused token and an empty list.
 */
package sytetro.infotech.akritiindia;

import static org.junit.Assert.assertEquals;
import static sytetro.infotech.akritiindia.App.await;
import static sytetro.infotech.akritiindia.App.click;
import static sytetro.infotech.akritiindia.App.next;
import static sytetro.infotech.akritiindia.App.snackbar;
import static sytetro.infotech.akritiindia.App.text;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import sytetro.infotech.akritiindia.activity.DashboardActivity;
import sytetro.infotech.akritiindia.activity.PaymentHistoryActivity;
import sytetro.infotech.akritiindia.activity.Request.RequestCreateTransaction;
import sytetro.infotech.akritiindia.activity.Request.RequestOtp;
import sytetro.infotech.akritiindia.activity.ReportManagement.ApplicantKycDetailActivity;
import sytetro.infotech.akritiindia.activity.ReportManagement.BankDetailReportActivity;
import sytetro.infotech.akritiindia.activity.ReportManagement.CoAppDeatilReportActivity;
import sytetro.infotech.akritiindia.activity.ReportManagement.CustomerLeadReportActivity;
import sytetro.infotech.akritiindia.activity.ReportManagement.GuarentorDeatilActivity;
import sytetro.infotech.akritiindia.activity.ReportManagement.ReportActivityActivity;
import sytetro.infotech.akritiindia.helper.ApiServices;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.Network;
import sytetro.infotech.akritiindia.helper.SharedPrefManager;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.model.ApplicantUploadDocResponse.SendData.DataItem;
import sytetro.infotech.akritiindia.model.ApplicantUploadDocResponse.SendData.SendKYCApplicantDocument;
import sytetro.infotech.akritiindia.model.CoApplicantSection.CoApplicantUserDetail.CoApplicantUserRequest;
import sytetro.infotech.akritiindia.model.DocumentModel.SendCoAppDoc;
import sytetro.infotech.akritiindia.model.UserDetail;
import sytetro.infotech.akritiindia.model.sendAddBankDetail.SendAddBankDetailRequest;

/** The reports, each listing what the earlier steps stored. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * Set at the end of customer; each test starts its report screens from here.
     */
    private ReportActivityActivity reports;

    @Before
    public void setUp() throws Exception {
        App.start();
    }

    /** A customer who planned, then added a co-applicant, a guarantor, a bank, a KYC upload and a payment. */
    private void customer(String mobile, boolean everything) throws Exception {
        DashboardActivity dashboard = App.registered(mobile, true);
        if (everything) {
            // Each call runs synchronously through execute(), so every record is on the server
            // before the reports screen opens.
            ApiServices api = Network.getInstance().getApiServices();
            // The authorisation header is "bearer " followed by the token stored for the signed-in
            // user.
            String bearer = "bearer " + SharedPrefManager.getInstance(dashboard).getUser().getToken();
            String member = SharedPreferencesManager.getMemberId();
            // One front and back image pair is reused for both the co-applicant and the guarantor
            // uploads.
            SendCoAppDoc documents = new SendCoAppDoc();
            documents.setDocumentImg("ZnJvbnQ=");
            documents.setDocumentImg2("YmFjaw==");
            // Neha goes in as co-applicant and Vikram as guarantor; the two report tests expect
            // exactly those names.
            for (String name : new String[]{"Neha", "Vikram"}) {
                CoApplicantUserRequest person = new CoApplicantUserRequest();
                person.setMemberID(member);
                person.setFirstname(name);
                // Ten fixed digits plus the mobile's last two: for 9877700004, substring(8) gives
                // "04", so the Aadhaar number is 456789012304.
                person.setAadhaarNo("4567890123" + mobile.substring(8));
                if (name.equals("Neha")) {
                    api.CoApplicantUserLeadReport(Constants.Content_Type, bearer, person).execute();
                    api.CoAppDocumentDocumentUpload(Constants.Content_Type, bearer, documents).execute();
                } else {
                    api.GuarantorUserLeadReport(Constants.Content_Type, bearer, person).execute();
                    api.GuarantorDocumentUpload(Constants.Content_Type, bearer, documents).execute();
                }
            }
            // A single Savings account, whose type the bank report shows as "Ac Type: Savings".
            SendAddBankDetailRequest bank = new SendAddBankDetailRequest();
            bank.setMemberID(member);
            sytetro.infotech.akritiindia.model.sendAddBankDetail.DataItem account = new sytetro.infotech.akritiindia.model.sendAddBankDetail.DataItem();
            account.setBankId(101);
            account.setBankName("State Bank of India");
            account.setAccountType("Savings");
            account.setAccountNumber("123456789012");
            account.setIFSCCode("SBIN0001234");
            account.setMICRNo("226002003");
            bank.setData(Collections.singletonList(account));
            api.addBankDetailList(Constants.Content_Type, bearer, bank).execute();
            // A single PAN Card upload, which the KYC report lists as "Doc. Type: PAN Card".
            SendKYCApplicantDocument kyc = new SendKYCApplicantDocument();
            kyc.setMemberID(member);
            DataItem upload = new DataItem();
            upload.setKYCName("PAN Card");
            upload.setKYCDoc("cGFu");
            kyc.setData(Collections.singletonList(upload));
            api.postAddApplicantKYC(Constants.Content_Type, bearer, kyc).execute();
            // Payment takes two calls. The OTP request, with member and amount, returns a unique
            // id; the transaction then repeats the amount and adds that id and the OTP for this
            // mobile.
            RequestOtp otp = new RequestOtp();
            otp.setMemberId(member);
            otp.setaMOUNT("2115");
            RequestCreateTransaction pay = new RequestCreateTransaction();
            pay.setMemberId(member);
            pay.setaMOUNT("2115");
            // The transaction is tied to its OTP request through this returned id.
            pay.setuNIQUEID(api.sendPaymentOtp(Constants.Content_Type, bearer, otp).execute().body().getData().getUNIQUEID());
            pay.setoTP(App.otp(mobile));
            api.FinalCashCredit(Constants.Content_Type, bearer, pay).execute();
        }
        reports = App.open(ReportActivityActivity.class, null);
    }

    /**
     * row is the report row to click, screen the activity it must start, list the RecyclerView id
     * on that screen, and field the TextView id read from the first row.
     */
    private <T extends Activity> String firstRow(int row, Class<T> screen, int list, int field) {
        click(reports, row);
        T activity = next(reports, screen);
        RecyclerView rows = activity.findViewById(list);
        // Rows exist as children only after the adapter is set and laid out, so this waits until
        // getChildAt(0) below has a row to read.
        await(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        // Exactly one item is required, so a record posted twice fails here.
        assertEquals(1, rows.getAdapter().getItemCount());
        return ((TextView) rows.getChildAt(0).findViewById(field)).getText().toString();
    }

    @Test
    public void leadReportShowsTheApplicantsDetails() throws Exception {
        // No extra records: the lead report needs only the registration.
        customer("9877700001", false);
        click(reports, R.id.rel_leadReport);
        CustomerLeadReportActivity lead = next(reports, CustomerLeadReportActivity.class);
        // Awaited because the lead details fill in only after the server replies.
        await(() -> text(lead, R.id.tv_firstName).equals("Asha Verma"));
        assertEquals("9877700001", text(lead, R.id.tv_mobileNo));
    }

    @Test
    public void kycReportListsTheUploads() throws Exception {
        customer("9877700002", true);
        assertEquals("Doc. Type: PAN Card", firstRow(R.id.rel_kyc_detail, ApplicantKycDetailActivity.class, R.id.recycler_app_kyc, R.id.txt_doc_name));
    }

    @Test
    public void bankReportListsTheAccountWithItsType() throws Exception {
        customer("9877700003", true);
        assertEquals("Ac Type: Savings", firstRow(R.id.rel_bank_report, BankDetailReportActivity.class, R.id.recycler_bank_detail, R.id.txt_acc_type));
    }

    @Test
    public void coApplicantReportListsTheCoApplicant() throws Exception {
        customer("9877700004", true);
        assertEquals("Co-App Name: Neha", firstRow(R.id.rel_co_app_report, CoAppDeatilReportActivity.class, R.id.recycler_co_app_detail, R.id.txt_acc_number));
    }

    @Test
    public void guarantorReportListsTheGuarantor() throws Exception {
        customer("9877700005", true);
        assertEquals("Guarantor Name: Vikram", firstRow(R.id.rel_guarenter_report, GuarentorDeatilActivity.class, R.id.recycler_guarantor_detail, R.id.txt_acc_number));
    }

    @Test
    public void paymentHistoryListsThePayment() throws Exception {
        customer("9877700006", true);
        // The posted amount "2115" is expected back as "2115.0".
        assertEquals("Paid amt. 2115.0", firstRow(R.id.rel_payment, PaymentHistoryActivity.class, R.id.recycler_payment_History, R.id.txt_amount));
    }

    @Test
    public void aRefusedReportShowsTheServersMessage() throws Exception {
        customer("9877700008", false);
        // Keeps the stored mobile, user id and pass but swaps the token for "expired", so the
        // server refuses each report request.
        UserDetail user = SharedPrefManager.getInstance(reports).getUser();
        SharedPrefManager.getInstance(reports).userLogin(new UserDetail(user.getMobile(), user.getUserId(), user.getPass(), "expired"));
        // rows and screens are parallel: at index i the test clicks rows[i] and expects screens[i]
        // to start.
        int[] rows = {R.id.rel_leadReport, R.id.rel_kyc_detail, R.id.rel_bank_report, R.id.rel_co_app_report, R.id.rel_guarenter_report};
        Class<?>[] screens = {CustomerLeadReportActivity.class, ApplicantKycDetailActivity.class, BankDetailReportActivity.class, CoAppDeatilReportActivity.class, GuarentorDeatilActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(reports, rows[i]);
            // asSubclass narrows the wildcard class so that next returns an Activity for snackbar
            // to inspect.
            snackbar(next(reports, screens[i].asSubclass(Activity.class)), "Authorization has been denied for this request.");
        }
    }

    @Test
    public void anEmptyListShowsNoRecord() throws Exception {
        // No co-applicant is posted, so the co-applicant list comes back empty.
        customer("9877700007", false);
        click(reports, R.id.rel_co_app_report);
        CoAppDeatilReportActivity coApplicants = next(reports, CoAppDeatilReportActivity.class);
        await(() -> coApplicants.findViewById(R.id.txt_no_record).getVisibility() == View.VISIBLE);
    }
}
