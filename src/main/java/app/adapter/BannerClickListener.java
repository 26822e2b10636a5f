/*
 * Opens a screen when a banner slide is tapped. DashboardAdapter builds one listener per slide and
 * gives it the whole slide list and that slide's index. The slide is read with slides.get(index)
 * at click time, so the list must still hold that index. The new screen starts from the adapter's
 * activity.
 */
package app.adapter;

import android.content.Intent;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.model.transaction.SliderItem;

public class BannerClickListener implements BaseSliderView.OnSliderClickListener {

    public final ArrayList<SliderItem> slides;
    public final int index;
    public final DashboardAdapter adapter;

    public BannerClickListener(DashboardAdapter adapter, ArrayList<SliderItem> slides, int index) {
        this.adapter = adapter;
        this.slides = slides;
        this.index = index;
    }

    // The same keywords as SliderAdapter open their screen; any other link opens in WebViewActivity.
    @Override
    public void onSliderClick(BaseSliderView slider) {
        SliderItem slide = slides.get(index);
        // "Refer & Earn" in any case maps to "refer". Other links are lower-cased only for
        // matching, and WebViewActivity still gets the original link.
        String show = slide.link.equalsIgnoreCase("refer & earn") ? "refer" : slide.link.toLowerCase();
        Intent intent;
        if (Arrays.asList("spin", "scratch", "slot", "dice", "refer", "wallet").contains(show)) {
            intent = new Intent(adapter.activity, FragmentsActivity.class).putExtra("show", show);
        } else {
            intent = new Intent(adapter.activity, WebViewActivity.class).putExtra("LINK", slide.link).putExtra("TITLE", slide.title);
        }
        adapter.activity.startActivity(intent);
    }

}
