/*
 * Builds a three-page tab view of loan lists. A ViewPager shows one fragment per position, and the
 * TabLayout takes its labels from the adapter's page titles once setupWithViewPager links them.
 * The three fragments are created once in each onCreate and returned by position.
 */
package sytetro.infotech.akritiindia.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.fragment.AllLoanFragment;
import sytetro.infotech.akritiindia.fragment.FinishedLoanFragment;
import sytetro.infotech.akritiindia.fragment.ProcessingLoanFragment;

/**
 * The member's loans in three tabs: all, processing and finished.
 */
public class LoanHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_history);
        // The order of this array must match the loan_tabs string array, since the same position
        // indexes both. That array needs at least three entries, or getPageTitle throws
        // ArrayIndexOutOfBoundsException.
        Fragment[] pages = {new AllLoanFragment(), new ProcessingLoanFragment(), new FinishedLoanFragment()};
        String[] titles = getResources().getStringArray(R.array.loan_tabs);
        ViewPager viewPager = findViewById(R.id.vp_loans);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and pages
        // off screen stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
