/*
 * Shows a completion message containing the application ID from the "memeberid" extra. After 10
 * seconds, or on Back, it opens DashboardActivity, sets Constants.ApplicantMemberId to that ID and
 * finishes. Once the activity is destroyed, the timed move no longer runs.
 */
package sytetro.infotech.akritiindia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.Constants;

public class SuccesFinalActivity extends AppCompatActivity {

    TextView show_tvb;
    /**
     * Replaced in onCreate; it holds the ID used both in the message and for the static hand-off.
     */
    String stuff="";
    Handler handler = new Handler(Looper.getMainLooper());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_final_activity);

        show_tvb=findViewById(R.id.show_tvb);
        Bundle extras = getIntent().getExtras();
        stuff = extras.getString("memeberid");
        // For example, ID 5021 gives "...Application ID is : 5021 ." followed by the thank-you
        // line. A missing extra shows "null", since Java concatenates null as that text.
        show_tvb.setText("Your Loan Registration process is completed." + "\n\n" + "Application ID is : " + stuff + " ." + "\n" + "Thanks for the Loan Application, our Credit Team will Call You Shortly.");


        // 10000 ms gives the user ten seconds to read the application ID before the automatic
        // move.
        handler.postDelayed(() -> {
            Log.e("TAG", "run: ");
            Intent i = new Intent(getApplicationContext(), DashboardActivity.class);
            Constants.ApplicantMemberId=stuff;
            startActivity(i);
            finish();
        }, 10000);
    }

    @Override
    public void onBackPressed() {
        // The dashboard is started explicitly after the default back handling, so Back goes
        // forward to it rather than to the previous screen.
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(), DashboardActivity.class);
        Constants.ApplicantMemberId=stuff;
        startActivity(i);
        finish();
    }

    /** Leaving the screen early cancels the delayed move on. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

}
