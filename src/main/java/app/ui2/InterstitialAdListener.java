package app.ui2;

public class InterstitialAdListener extends c.i.b.c.a.b_2 {

    public final DiceRollFragment activity;

    public InterstitialAdListener(DiceRollFragment host) {
        activity = host;
    }

    @Override
    public void d() {
        if (activity.interstitialAd != null &&
                activity.interstitialAd.a()){
                activity.interstitialAd.b();
                DiceRollFragment.awardCoins(activity);
        }
    }
}
