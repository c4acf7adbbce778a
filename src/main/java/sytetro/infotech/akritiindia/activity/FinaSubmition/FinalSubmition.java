/*
 * Shows a closing screen, then opens the dashboard and finishes itself after a delay or as soon as
 * back is pressed. The delayed task lives on the shared handler, which onDestroy clears.
 */
package sytetro.infotech.akritiindia.activity.FinaSubmition;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.activity.DashboardActivity;

public class FinalSubmition extends AppCompatActivity {
    /**
     * Bound to the main looper, so the delayed task runs on the UI thread and can start
     * activities.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_submition);
        // 8000 ms delay; finishing after the start keeps this screen off the back stack.
        handler.postDelayed(() -> {
            Log.e("TAG", "run: ");
            Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
            startActivity(intent);
            finish();
        }, 8000);
    }

    @Override
    public void onBackPressed() {
        // Back skips the rest of the wait and goes to the dashboard at once.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
        startActivity(intent);
        finish();
    }

    /** Leaving the screen early cancels the delayed move on. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
