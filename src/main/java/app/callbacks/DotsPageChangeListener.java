/*
 * Keeps the slider's dot indicators in step with the ViewPager. On each page selection it records
 * the page on the activity reached through the slider listener, resets every dot to inactive and
 * then marks the selected dot active; scroll callbacks are ignored.
 */
package app.callbacks;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.welvofen.watchandearn.R;

public class DotsPageChangeListener implements ViewPager.OnPageChangeListener {

    public final HomeSliderResponseListener sliderListener;

    public DotsPageChangeListener(HomeSliderResponseListener sliderListener) {
        this.sliderListener = sliderListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Recorded first, so the index is kept even when a later dot update throws.
            sliderListener.activity.sliderIndex = position;
            for (int i = 0; i < sliderListener.activity.bannerCount; i++) {
                // A null entry in the dot array only skips that dot, and the loop goes on to reset
                // the rest.
                try {
                    sliderListener.activity.bannerDots[i].setImageDrawable(ContextCompat.getDrawable(sliderListener.activity.getApplicationContext(), R.drawable.dot_nonactive));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
            // position must be a valid index into bannerDots, because only a NullPointerException
            // is caught here.
            sliderListener.activity.bannerDots[position].setImageDrawable(ContextCompat.getDrawable(sliderListener.activity.getApplicationContext(), R.drawable.dot_active));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
