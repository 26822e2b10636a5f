package app.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.welvofen.watchandearn.R;

public class DotsPageChangeListener implements ViewPager.j_2 {

    public final HomeDataCallback callback;

    public DotsPageChangeListener(HomeDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int position) {
        try {
            callback.activity.sliderIndex = position;
            for (int i = 0; i < callback.activity.bannerCount; i++) {
                try {
                    callback.activity.bannerDots[i].setImageDrawable(b.i.f.a_2.c(callback.activity.getApplicationContext(), R.drawable.dot_nonactive));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
            callback.activity.bannerDots[position].setImageDrawable(b.i.f.a_2.c(callback.activity.getApplicationContext(), R.drawable.dot_active));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(int state) {

    }
}
