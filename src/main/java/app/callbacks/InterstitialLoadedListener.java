/*
 * Shows MainActivity's interstitial ad as soon as it finishes loading, after checking that the ad
 * exists and reports itself loaded.
 */
package app.callbacks;

import com.welvofen.watchandearn.activity.MainActivity;

import com.google.android.gms.ads.AdListener;

public class InterstitialLoadedListener extends AdListener {
    public final MainActivity activity;

    public InterstitialLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
