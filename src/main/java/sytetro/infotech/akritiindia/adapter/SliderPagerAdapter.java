/*
 * Supplies four pages to a ViewPager, each a SliderItemFragment built for its own position from 0
 * to 3. The behavior flag is passed straight to FragmentPagerAdapter.
 */
package sytetro.infotech.akritiindia.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import sytetro.infotech.akritiindia.fragment.SliderItemFragment;

public class SliderPagerAdapter extends FragmentPagerAdapter {

  public SliderPagerAdapter(FragmentManager fm, int behavior) {
    super(fm, behavior);
  }

  @Override
  public int getCount() {
    return 4;
  }

  @Override
  public Fragment getItem(int position) {
    return SliderItemFragment.newInstance(position);
  }
}
