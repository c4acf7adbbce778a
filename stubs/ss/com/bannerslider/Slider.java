/*
 * Stand-in for the BannerSlider library (ss.com.bannerslider), which no registry serves: a
 * swipeable row of banners whose images its SliderAdapter binds.
 */
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * Shows the SliderAdapter's banners as ViewPager pages, each a center-cropped ImageView bound by
 * position; the library's own Slider is a FrameLayout, not a ViewPager.
 */
public class Slider extends ViewPager {

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(SliderAdapter adapter) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                adapter.onBindImageSlide(position, new ImageSlideViewHolder(image));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
