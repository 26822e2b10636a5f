package app.adapter;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import java.util.ArrayList;

/**
 * Click listener for one banner slide. It holds the slide list and that slide's position in it.
 */
public class BannerClickListener implements BaseSliderView.OnSliderClickListener {

    public final ArrayList items;
    public final int index;
    public final DashboardAdapter adapter;

    public BannerClickListener(DashboardAdapter adapter, ArrayList items, int index) {
        this.adapter = adapter;
        this.items = items;
        this.index = index;
    }

}
