/*
 * Report menu screen with six tappable rows, each opening one report activity. initialize
 * registers this activity as the shared click listener for all six rows, and onClick picks the
 * target screen by the clicked view's id. The toolbar shows a white-tinted back icon that closes
 * the menu.
 */
package sytetro.infotech.akritiindia.activity.ReportManagement;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.activity.PaymentHistoryActivity;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.helper.Util;

public class ReportActivityActivity extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout rel_payment,rel_leadReport,rel_bank_report,rel_co_app_report,rel_guarenter_report,rel_kyc_detail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_activity);
        SharedPreferencesManager.init(ReportActivityActivity.this);
        initToolbar();
        initialize();
    }

    /**
     * Looks up all six rows and attaches the same listener. Each id must exist in
     * activity_report_activity, or findViewById returns null and setOnClickListener throws.
     */
    private void initialize() {

        rel_payment=findViewById(R.id.rel_payment);
        rel_leadReport=findViewById(R.id.rel_leadReport);
        rel_bank_report=findViewById(R.id.rel_bank_report);
        rel_co_app_report=findViewById(R.id.rel_co_app_report);
        rel_guarenter_report=findViewById(R.id.rel_guarenter_report);
        rel_kyc_detail=findViewById(R.id.rel_kyc_detail);
        rel_payment.setOnClickListener(this);
        rel_leadReport.setOnClickListener(this);
        rel_bank_report.setOnClickListener(this);
        rel_co_app_report.setOnClickListener(this);
        rel_guarenter_report.setOnClickListener(this);
        rel_kyc_detail.setOnClickListener(this);
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The drawable from getNavigationIcon is tinted with SRC_ATOP, so the back arrow draws in
        // the white color resource whatever its own color is.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar above, so these
        // two calls must stay after it.
        getSupportActionBar().setTitle("Report History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Util.setSystemBarLight(this);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * One handler serves every row: the switch matches the view id and starts the matching
     * activity with an explicit Intent built on the application context. Views with any other id
     * match no case and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_payment:
                startActivity(new Intent(getApplicationContext(), PaymentHistoryActivity.class));
                break;

            case R.id.rel_leadReport:
                startActivity(new Intent(getApplicationContext(), CustomerLeadReportActivity.class));
                break;

            case R.id.rel_bank_report:
                startActivity(new Intent(getApplicationContext(), BankDetailReportActivity.class));
                break;

            case R.id.rel_co_app_report:
                startActivity(new Intent(getApplicationContext(), CoAppDeatilReportActivity.class));
                break;
            case R.id.rel_guarenter_report:
                startActivity(new Intent(getApplicationContext(), GuarentorDeatilActivity.class));
                break;
            case R.id.rel_kyc_detail:
                startActivity(new Intent(getApplicationContext(), ApplicantKycDetailActivity.class));
                break;
        }
    }
}
