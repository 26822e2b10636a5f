package app.callbacks;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.welvofen.watchandearn.R;

public class DotsPageChangeListener implements ViewPager.OnPageChangeListener {

    public final HomeDataCallback callback;

    public DotsPageChangeListener(HomeDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        try {
            callback.activity.sliderIndex = position;
            for (int i = 0; i < callback.activity.bannerCount; i++) {
                try {
                    callback.activity.bannerDots[i].setImageDrawable(ContextCompat.getDrawable(callback.activity.getApplicationContext(), R.drawable.dot_nonactive));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
            callback.activity.bannerDots[position].setImageDrawable(ContextCompat.getDrawable(callback.activity.getApplicationContext(), R.drawable.dot_active));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
