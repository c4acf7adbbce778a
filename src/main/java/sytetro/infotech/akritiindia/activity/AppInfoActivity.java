/*
 * Runs a swipeable intro tour: a fragment pager with a tab strip as page dots, one button that
 * moves forward, and a see-through status bar over a layout drawn beneath it. When a button press
 * lands on the last page, the tour is stored as seen and the login screen replaces this one. The
 * page listener only swaps the button label between next and get started.
 */
package sytetro.infotech.akritiindia.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.adapter.SliderPagerAdapter;
import sytetro.infotech.akritiindia.helper.SharedPreferencesManager;

public class AppInfoActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private SliderPagerAdapter adapter;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend under the status bar; together with the transparent colour set in
        // changeStatusBarColor the slides show through it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setContentView(R.layout.activity_app_info);
        viewPager = findViewById(R.id.pagerIntroSlider);
        TabLayout tabIndicator = findViewById(R.id.tabs);
        button = findViewById(R.id.button);
        // With this behaviour only the fragment on screen reaches the resumed state and the others
        // stay started, so per-page work in onResume runs just for the visible slide.
        adapter = new SliderPagerAdapter(getSupportFragmentManager(),
                SliderPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(adapter);
        // The tab strip builds one tab per adapter page and follows the pager's position.
        tabIndicator.setupWithViewPager(viewPager);
        changeStatusBarColor();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advance first, then test the new position. With three pages, a press on page 0
                // moves to 1 and 1+1 is not 3, so nothing else happens; a press on page 1 moves to
                // 2, 2+1 equals 3, and the tour ends.
                if(viewPager.getCurrentItem()<adapter.getCount()) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
                if(viewPager.getCurrentItem()+1==adapter.getCount()){
                    SharedPreferencesManager.setTourSeen(true);
                    Intent intent = new Intent(AppInfoActivity.this, LoginMainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    // finish removes the tour from the back stack, so Back from the login screen
                    // does not come here.
                    finish();
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for the button's setCurrentItem alike, so the label follows
                // either way of moving.
                if(position == adapter.getCount()-1){
                    button.setText(R.string.get_started);
                }else{
                    button.setText(R.string.next);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void changeStatusBarColor() {
        Window window = getWindow();
        // The window must draw system bar backgrounds for the status bar colour set next to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
