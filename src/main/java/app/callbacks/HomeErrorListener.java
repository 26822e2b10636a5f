package app.callbacks;

import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class HomeErrorListener implements c.a.c.q.a_2 {
    public final MainActivity activity;

    public HomeErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.c.u error) {
        error.printStackTrace();
        activity.sliderProgressBar.setVisibility(View.GONE);
        activity.sliderViewPager.setVisibility(View.VISIBLE);
    }
}
