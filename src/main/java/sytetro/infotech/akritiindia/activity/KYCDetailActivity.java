/*
 * Acts as a hub for the KYC steps (plan, bank details, co-applicant, guarantor and documents),
 * where each button opens that step's screen. Co-applicant and guarantor both open
 * EnterAadharActivity and differ only by the value left in the static
 * Constants.UserFillDetailType; the documents button sets Constants.photoDocType. On every resume,
 * checkAllDetail reads completion flags from SharedPreferencesManager and restyles the buttons.
 * The plan step gates the other four, which stay grey and disabled until the plan sanction is
 * recorded.
 */
package sytetro.infotech.akritiindia.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.Constants;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;
import sytetro.infotech.akritiindia.helper.Util;

public class KYCDetailActivity extends AppCompatActivity {

    TextView add_co_applicant,add_bank,add_Guarantor,add_doc,add_plan_or_done;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_k_y_c_detail);
        // Must run before onResume, which follows onCreate and reads the stored flags in
        // checkAllDetail.
        SharedPreferencesManager.init(KYCDetailActivity.this);

        initToolbar();
        initUI();

        add_plan_or_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(KYCDetailActivity.this,PlanActivity.class));
                // The value is shared static state, so it stays set until another button here or
                // elsewhere overwrites it.
                Constants.UserFillDetailType="Add_Plan";

            }
        });

        add_co_applicant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(KYCDetailActivity.this,EnterAadharActivity.class));
                // This value and the "Add_Guarantor" one below are all that tell the two launches
                // of EnterAadharActivity apart.
                Constants.UserFillDetailType="Add_Co-Applicant";
            }
        });

        add_Guarantor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(KYCDetailActivity.this,EnterAadharActivity.class));
                Constants.UserFillDetailType="Add_Guarantor";

            }
        });

        add_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bank button is the only one on this screen that sets no Constants value
                // before opening its screen.
                startActivity(new Intent(KYCDetailActivity.this,BankDetailsCustomer.class));

            }
        });

        // photoDocType is set to "Applicant" before the upload screen opens.
        add_doc.setOnClickListener(view -> {
            Constants.photoDocType = "Applicant";
            startActivity(new Intent(KYCDetailActivity.this, UploadDocumentActivity.class));
        });


    }

    /** The steps' states are read again each time the hub shows, so a step done elsewhere shows here. */
    @Override
    protected void onResume() {
        super.onResume();
        checkAllDetail();
    }

    /**
     * Restyles the five buttons from stored flags. A finished step turns green and reads Done, a
     * step still to do turns red, and steps locked behind the plan turn grey and disabled.
     * Example: with plan and bank done and the rest not, the plan button is green and disabled,
     * bank is green, and the other three are red and enabled.
     */
    private void checkAllDetail() {


        if (SharedPreferencesManager.hasPlanSenctionCompleted())
        {
                add_plan_or_done.setText("Done");
            // A sanctioned plan cannot be started again from this screen.
            add_plan_or_done.setEnabled(false);
            add_plan_or_done.setBackgroundResource(R.drawable.button_corner_radius_green);
            // These are re-enabled on each pass because an earlier resume, before the plan was
            // sanctioned, may have disabled them.
            add_bank.setEnabled(true);
            add_co_applicant.setEnabled(true);
            add_Guarantor.setEnabled(true);
            add_doc.setEnabled(true);

            // Each of the remaining four flags is checked on its own; none depends on another,
            // only on the plan.
            if (SharedPreferencesManager.hasBankDetailCompleted())
            {
                     add_bank.setText("Done");
                add_bank.setBackgroundResource(R.drawable.button_corner_radius_green);
            }
            else     {
                        add_bank.setBackgroundResource(R.drawable.button_corner_radius_red);
                 }

            if (SharedPreferencesManager.hasCoApplicantCompletwe())
            {
                add_co_applicant.setText("Done");
                add_co_applicant.setBackgroundResource(R.drawable.button_corner_radius_green);
            }
            else {   add_co_applicant.setBackgroundResource(R.drawable.button_corner_radius_red);

            }

            if (SharedPreferencesManager.hasGuarentorComplete())
            {
                add_Guarantor.setText("Done");
                add_Guarantor.setBackgroundResource(R.drawable.button_corner_radius_green);
            }
            else {   add_Guarantor.setBackgroundResource(R.drawable.button_corner_radius_red);

            }

            if (SharedPreferencesManager.hasDocumentUploaded())
            {
                add_doc.setText("Done");
                add_doc.setBackgroundResource(R.drawable.button_corner_radius_green);
            }
            else {   add_doc.setBackgroundResource(R.drawable.button_corner_radius_red);

            }

        }
        else
            {
                    // Only the plan button stays usable here, and it shows red as the step to do
                    // first.
                    add_plan_or_done.setBackgroundResource(R.drawable.button_corner_radius_red);

                add_bank.setBackgroundResource(R.drawable.button_corner_radius_gray);
                add_co_applicant.setBackgroundResource(R.drawable.button_corner_radius_gray);
                add_Guarantor.setBackgroundResource(R.drawable.button_corner_radius_gray);
                add_doc.setBackgroundResource(R.drawable.button_corner_radius_gray);
                add_bank.setEnabled(false);
                add_co_applicant.setEnabled(false);
                add_Guarantor.setEnabled(false);
                add_doc.setEnabled(false);
            }

    }

    private void initUI() {
        add_plan_or_done = findViewById(R.id.add_plan_or_done);
        add_bank = findViewById(R.id.add_bank);
        add_co_applicant = findViewById(R.id.add_co_applicant);
        add_Guarantor = findViewById(R.id.add_Guarantor);
        add_doc = findViewById(R.id.add_doc);
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tints the back icon set on the line above white.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("KYC Detail");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Util.setSystemBarColor(KYCDetailActivity.this, android.R.color.white);
        Util.setSystemBarLight(KYCDetailActivity.this);
        // The navigation arrow is handled here by closing this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
