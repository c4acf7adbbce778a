package sytetro.infotech.akritiindia;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sytetro.infotech.akritiindia.activity.TermsAndConditionActivity;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsAgreeButton() {
        TermsAndConditionActivity activity = Robolectric.buildActivity(TermsAndConditionActivity.class).setup().get();
        assertEquals("I Agree", ((TextView) activity.findViewById(R.id.btn_agree)).getText().toString());
    }
}
