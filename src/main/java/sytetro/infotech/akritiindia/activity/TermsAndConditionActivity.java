/*
 * Shows the terms screen until the user agrees, and records that agreement in
 * SharedPreferencesManager. Agreeing opens the app tour with a custom transition and finishes this
 * screen, so back cannot return to it.
 */
package sytetro.infotech.akritiindia.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;

public class TermsAndConditionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_condition);

        // init must run before the has and set calls below read or write the preferences.
        SharedPreferencesManager.init(this);
        // Once agreed, a start skips the terms: to the tour if it was not seen, else to the M-PIN screen.
        if (SharedPreferencesManager.hasAgreedToPrivacyPolicy()) {
            startActivity(new Intent(this, SharedPreferencesManager.hasTourSeen() ? LoginMainActivity.class : AppInfoActivity.class));
            finish();
            // return stops the agree button from being wired on a screen that is already
            // finishing.
            return;
        }

        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            SharedPreferencesManager.setAgreedToPrivacyPolicy(true);
            Intent intent = new Intent(this, AppInfoActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter,
                    R.anim.exit);
            finish();
        });
    }
}
