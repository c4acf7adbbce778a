/*
 * Feeds a banner slider a fixed set of three local images, with positions 0, 1 and 2 each mapped
 * to one drawable.
 */
package sytetro.infotech.akritiindia.adapter;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

import sytetro.infotech.akritiindia.R;

public class MainSliderAdapter extends SliderAdapter {


    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
    // A position outside 0 to 2 matches no case and binds nothing, so getItemCount must be kept in
    // step with these cases.
    switch (position) {
      case 0:
        imageSlideViewHolder.bindImageSlide(R.drawable.loan_image1);
        break;
      case 1:
        imageSlideViewHolder.bindImageSlide(R.drawable.loan_image2);
        break;
      case 2:
        imageSlideViewHolder.bindImageSlide(R.drawable.loan_image3);
        break;
    }
  }
}
