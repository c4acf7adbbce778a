/*
 * Stand-in for the BannerSlider library (ss.com.bannerslider), which no registry serves: the
 * adapter that tells the Slider how many banners it shows and binds each one.
 */
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public abstract class SliderAdapter {

    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder);
}
