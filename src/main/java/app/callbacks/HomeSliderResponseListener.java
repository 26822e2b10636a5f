/*
 * Turns a JSON array of banners into slider items and stores them on MainActivity as the first
 * home item, then queues the home-list request. It also builds the slider pager's adapter, one dot
 * per page and a timer that rotates the pages. All of this state lives in MainActivity fields, so
 * the queued request's listeners get the activity whose home list was just reset.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.adapter.SliderAdapter;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import app.model.transaction.HomeItem;
import app.model.transaction.SliderItem;

import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.common.Config;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeSliderResponseListener implements Response.Listener<JSONArray> {
    public final MainActivity activity;

    public HomeSliderResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray result) {

        try {
            // Both lists are replaced rather than cleared, so a repeated response starts from
            // empty.
            activity.homeItems = new ArrayList<>();

            activity.sliderItems = new ArrayList<>();
            for (int i = 0; i < result.length(); i++) {
                SliderItem item;
                item = new SliderItem();

                JSONObject jsonResult = null;
                try {

                    jsonResult = result.getJSONObject(i);

                    item.image = jsonResult.getString("banner");
                    item.link = jsonResult.getString("link");
                    item.title = jsonResult.getString("title");
                    // Runs for each parsed banner; with an empty array it never runs, and the
                    // bannerCount check below hides the progress bar instead.
                    activity.sliderProgressBar.setVisibility(View.GONE);
                    activity.sliderViewPager.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Added even after a parse error: fields read before the missing key are set, and
                // later ones keep their defaults.
                activity.sliderItems.add(item);

            }
            HomeItem homeItem = new HomeItem();
            homeItem.viewType = 1;
            homeItem.slides = activity.sliderItems;
            activity.homeItems.add(homeItem);

            // A fresh queue is made for each response and is also handed to the error listener.
            RequestQueue queue = Volley.newRequestQueue(activity);
            Request<String> homeListRequest = new StringRequest(
                    Request.Method.GET,
                    Config.SERVER_URL + "app_home.html",
                    new HomeListResponseListener(activity),
                    new HomeListErrorListener(activity, queue));
            // Ten-second timeout with at most one retry; Volley grows the timeout by timeout ×
            // 1.0, so the retry waits 10000 + 10000 = 20000 ms.
            homeListRequest.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    1,
                    1.0f));
            queue.add(homeListRequest);

            activity.sliderAdapter = new SliderAdapter(activity.sliderItems, activity.getApplicationContext());
            activity.sliderAdapter.notifyDataSetChanged();
            activity.sliderViewPager.setAdapter(activity.sliderAdapter);
            activity.bannerCount = activity.sliderAdapter.getCount();
            activity.bannerDots = new ImageView[activity.bannerCount];
            // Old dots are removed first so that a repeated response does not add a second row.
            activity.bannerDotsLayout.removeAllViews();
            for (int i = 0; i < activity.bannerCount; i++) {
                try {
                    activity.bannerDots[i] = new ImageView(activity.getApplicationContext());
                    activity.bannerDots[i].setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.dot_nonactive));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Margins are raw pixels: 8 on the left and right, none above or below.
                    params.setMargins(8, 0, 8, 0);
                    activity.bannerDotsLayout.addView(activity.bannerDots[i], params);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // With 3 banners, dot 0 turns active; with none, the array is empty and the progress
            // bar is hidden here.
            if (activity.bannerCount > 0)
                activity.bannerDots[0].setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.dot_active));
            else
                activity.sliderProgressBar.setVisibility(View.GONE);
            activity.sliderViewPager.addOnPageChangeListener(new DotsPageChangeListener(this));
            // An earlier timer is cancelled, so a repeated response leaves only one rotation task
            // running.
            if (activity.sliderTimer != null) activity.sliderTimer.cancel();
            activity.sliderTimer = new Timer();
            // First rotation after 2000 ms, then every 4000 ms at a fixed rate, run on the Timer's
            // own background thread.
            activity.sliderTimer.scheduleAtFixedRate(activity.new SliderRotateTask(), 2000, 4000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
