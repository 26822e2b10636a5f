package app.ui2;

public class DiceInterstitialAdListener extends com.google.android.gms.ads.AdListener {

    public final DiceRollFragment activity;

    public DiceInterstitialAdListener(DiceRollFragment host) {
        activity = host;
    }

    @Override
    public void onAdLoaded() {
        if (activity.interstitialAd != null &&
                activity.interstitialAd.isLoaded()){
                activity.interstitialAd.show();
                DiceRollFragment.awardCoins(activity);
        }
    }
}
