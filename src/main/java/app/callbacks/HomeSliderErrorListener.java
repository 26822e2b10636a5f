/*
 * Handles a failed slider request: logs the error, hides the slider progress bar and shows the
 * slider pager, which keeps whatever adapter it already had.
 */
package app.callbacks;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.MainActivity;

public class HomeSliderErrorListener implements Response.ErrorListener {
    public final MainActivity activity;

    public HomeSliderErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.sliderProgressBar.setVisibility(View.GONE);
        activity.sliderViewPager.setVisibility(View.VISIBLE);
    }
}
