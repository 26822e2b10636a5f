package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.adapter.SliderAdapter;
import app.model.transaction.TransactionGroup;
import app.model.transaction.TransactionItem;

import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.activity.MainActivity;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeDataCallback implements c.a.c.q.b_2 {
    public final MainActivity activity;

    public HomeDataCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        JSONArray result = (JSONArray) response;

        try {
            activity.homeItems = new ArrayList<>();

            activity.sliderItems = new ArrayList<>();
            for (int i = 0; i < result.length(); i++) {
                TransactionItem item;
                item = new TransactionItem();

                JSONObject jsonResult = null;
                try {

                    jsonResult = result.getJSONObject(i);

                    item.title = jsonResult.getString("banner");
                    item.date = jsonResult.getString("link");
                    item.amount = jsonResult.getString("title");
                    activity.sliderProgressBar.setVisibility(View.GONE);
                    activity.sliderViewPager.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.sliderItems.add(item);

            }
            TransactionGroup transactionGroup = new TransactionGroup();
            transactionGroup.count = 1;
            transactionGroup.items = activity.sliderItems;
            activity.homeItems.add(transactionGroup);

            c.a.c.p queue = b.v.u.b(activity);
            c.a.c.o stringRequest = new c.a.c.w.j_2(
                    0,
                    "https://www.sample-host.example/app_home.html",
                    new HomeResponseListener(activity),
                    new HomeListErrorListener(activity, queue));
            stringRequest.n = new c.a.c.f_2(
                    10000,
                    1,
                    1.0f);
            queue.a(stringRequest);

            activity.sliderAdapter = new SliderAdapter(activity.sliderItems, activity.getApplicationContext());
            activity.sliderAdapter.notifyDataSetChanged();
            activity.sliderViewPager.setAdapter(activity.sliderAdapter);
            activity.bannerCount = activity.sliderAdapter.getCount();
            activity.bannerDots = new ImageView[activity.bannerCount];
            for (int i = 0; i < activity.bannerCount; i++) {
                try {
                    activity.bannerDots[i] = new ImageView(activity.getApplicationContext());
                    activity.bannerDots[i].setImageDrawable(b.i.f.a_2.c(activity.getApplicationContext(), R.drawable.dot_nonactive));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(8, 0, 8, 0);
                    activity.bannerDotsLayout.addView(activity.bannerDots[i], params);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            activity.bannerDots[0].setImageDrawable(b.i.f.a_2.c(activity.getApplicationContext(), R.drawable.dot_active));
            activity.sliderViewPager.a(new DotsPageChangeListener(this));
            activity.sliderTimer = new Timer();
            activity.sliderTimer.scheduleAtFixedRate(activity.new SliderTimerTask(), 2000, 4000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
