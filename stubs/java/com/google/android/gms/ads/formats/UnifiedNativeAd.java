/*
 * A loaded native ad with no assets: each getter returns null, unlike Google Mobile Ads, whose
 * loaded ad returns the assets it has.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.MediaContent;

/** Stand-in for Google Mobile Ads' UnifiedNativeAd: a loaded native ad; the stand-in's has no assets. */
public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public void destroy() {
    }
}
