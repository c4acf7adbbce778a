/*
 * Stand-in for the BannerSlider library (ss.com.bannerslider): holds the image of one banner.
 */
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

public class ImageSlideViewHolder {

    public final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    public void bindImageSlide(int imageResource) {
        imageView.setImageResource(imageResource);
    }
}
