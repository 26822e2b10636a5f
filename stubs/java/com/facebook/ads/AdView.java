package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for Facebook Audience Network's banner AdView: an empty view whose ad loads at once. */
public class AdView extends RelativeLayout {
    public final String placementId;
    public final AdSize adSize;
    public boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
        loaded = true;
    }

    public void destroy() {
        loaded = false;
    }
}
