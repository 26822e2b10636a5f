package app.callbacks;

import com.welvofen.watchandearn.activity.MainActivity;

import com.google.android.gms.ads.AdListener;

public class AdCloseCallback extends AdListener {
    public final MainActivity activity;

    public AdCloseCallback(MainActivity aVar) {
        this.activity = aVar;
    }

    @Override
    public void onAdLoaded() {
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
