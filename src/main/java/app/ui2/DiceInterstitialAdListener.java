/*
 * Shows the fragment's interstitial as soon as it loads and calls awardCoins right after show(),
 * so the award happens when the ad opens, not when it closes.
 */
package app.ui2;

public class DiceInterstitialAdListener extends com.google.android.gms.ads.AdListener {

    public final DiceRollFragment fragment;

    public DiceInterstitialAdListener(DiceRollFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        if (fragment.interstitialAd != null &&
                fragment.interstitialAd.isLoaded()){
                fragment.interstitialAd.show();
                DiceRollFragment.awardCoins(fragment);
        }
    }
}
