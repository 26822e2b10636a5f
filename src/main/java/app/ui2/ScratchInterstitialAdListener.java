package app.ui2;

import com.google.android.gms.ads.AdListener;

public class ScratchInterstitialAdListener extends AdListener {

    public final ScratchCardFragment fragment;

    public ScratchInterstitialAdListener(ScratchCardFragment fragment) {
        this.fragment = fragment;
    }

    // Ad callback: shows the interstitial if it is ready, then credits the coins under the card
    @Override
    public void onAdLoaded() {
        if (((fragment.interstitialAd != null)) && fragment.interstitialAd.isLoaded()) {
            fragment.interstitialAd.show();
            ScratchCardFragment.addCoins(fragment, fragment.labelForAngle(360 - (fragment.wheelAngle % 360)));
        }
    }
}
