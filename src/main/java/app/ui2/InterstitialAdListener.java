package app.ui2;

public class InterstitialAdListener extends com.google.android.gms.ads.AdListener {

    public final DiceRollFragment activity;

    public InterstitialAdListener(DiceRollFragment host) {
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
