/*
 * Hosts two pages in a ViewPager, HomeActivity used as a Fragment and ProfileFragment, kept in
 * step with a bubble navigation bar. Swiping updates the active bubble, and tapping a bubble
 * scrolls the pager. Back must be pressed twice within two seconds to exit. A flag tracks this and
 * is reset by a delayed Handler post.
 */
package sytetro.infotech.akritiindia.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gauravk.bubblenavigation.BubbleNavigationConstraintView;

import java.util.ArrayList;
import java.util.List;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.fragment.ProfileFragment;

public class DashboardActivity extends AppCompatActivity {
    /**
     * Backing list shared with the inner adapter. Insertion order sets page positions: 0 is home,
     * 1 is profile.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private ViewPagerAdapter adapter;
    private ViewPager viewPager;
    /**
     * True only during the two-second window after the first back press.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_dm);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * A non-static inner class, so it reads and appends to the activity's mFragmentList.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }


        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to the shared list. Fragments added after the adapter is attached are not seen
         * by the ViewPager unless notifyDataSetChanged is called.
         */
        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }

    private void initViews() {
        viewPager = findViewById(R.id.vp_horizontal_ntb);
        // A limit far above the two pages keeps both fragments alive instead of recreating them
        // while swiping.
        viewPager.setOffscreenPageLimit(100);
        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(new HomeActivity());
        adapter.addFragment(new ProfileFragment());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        BubbleNavigationConstraintView bubbleNavigationConstraintView = findViewById(R.id.top_navigation_constraint);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page index is used directly as the bubble index, so the navigation items must be
                // in the same order as mFragmentList.
                bubbleNavigationConstraintView.setCurrentActiveItem(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });

        bubbleNavigationConstraintView.setNavigationChangeListener((view, position) -> {
            // A bubble tap smooth-scrolls, which in turn fires onPageSelected with the same
            // position.
            viewPager.setCurrentItem(position, true);
        });

    }

    @Override
    public void onBackPressed() {

        // A second press inside the window performs the normal back action and exits.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // Handler() with no arguments uses the current thread's looper. After 2000 ms the flag
        // clears, so a later press starts over.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);

    }




}
