/*
 * Shows the settings layout and puts an MpinFragment into its frame_content container.
 */
package sytetro.infotech.akritiindia.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.fragment.MpinFragment;

/**
 * The settings screen; its content is MpinFragment.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and replacing it again would build a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, new MpinFragment()).commit();
        }
    }
}
