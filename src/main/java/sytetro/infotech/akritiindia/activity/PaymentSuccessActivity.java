/*
 * Shows a payment-success layout for 3.5 seconds, then opens DashboardActivity and finishes
 * itself. The delayed task is posted on a main-thread Handler that onDestroy clears.
 */
package sytetro.infotech.akritiindia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import sytetro.infotech.akritiindia.R;

public class PaymentSuccessActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can remove the pending move.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paymentsuccess_activity);


        // After 3500 ms, finish() removes this screen, so pressing Back from the dashboard skips
        // it.
        handler.postDelayed(() -> {
            Log.e("TAG", "run: ");
            Intent i = new Intent(getApplicationContext(), DashboardActivity.class);
            startActivity(i);
            finish();
        }, 3500);

    }

    /** Leaving the screen early cancels the delayed move on. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }


}
