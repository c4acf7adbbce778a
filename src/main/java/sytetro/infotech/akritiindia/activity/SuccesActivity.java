/*
 * Shows a success layout for 3.5 seconds, then forwards the "memeberid" and "LoginId" extras it
 * was started with to BankDetailsCustomer and finishes. The member ID is also copied into the
 * static Constants.ApplicantMemberId just before that screen starts. onDestroy clears the pending
 * move.
 */
package sytetro.infotech.akritiindia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.helper.Constants;

public class SuccesActivity extends AppCompatActivity {

    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_activity);



        // getExtras() is used directly, so this activity must be started with a bundle. Missing
        // keys give null strings, which are passed on as null.
        Bundle extras = getIntent().getExtras();
        String memeberid = extras.getString("memeberid");
        String loginid = extras.getString("LoginId");
        handler.postDelayed(() -> {
            Log.e("TAG", "run: ");
            Intent i = new Intent(SuccesActivity.this, BankDetailsCustomer.class);
            // Set inside the delayed task, so the static changes only if the move actually
            // happens.
            Constants.ApplicantMemberId = memeberid;
            Bundle args = new Bundle();
            args.putString("memeberid", memeberid);
             args.putString("LoginId", loginid);
            i.putExtras(args);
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
