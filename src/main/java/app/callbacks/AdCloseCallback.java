package app.callbacks;

import com.welvofen.watchandearn.activity.MainActivity;

import c.i.b.c.a.b_2;

public class AdCloseCallback extends b_2 {
    public final MainActivity activity;

    public AdCloseCallback(MainActivity aVar) {
        this.activity = aVar;
    }

    @Override
    public void d() {
        if (activity.interstitialAd != null && activity.interstitialAd.a()) {
            activity.interstitialAd.b();
        }
    }
}
