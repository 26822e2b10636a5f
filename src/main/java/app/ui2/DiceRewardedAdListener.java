package app.ui2;

import com.google.android.gms.ads.reward.RewardItem;

public class DiceRewardedAdListener implements com.google.android.gms.ads.reward.RewardedVideoAdListener {
    public final DiceRollFragment activity;

    public DiceRewardedAdListener(DiceRollFragment diceRollFragment) {
        activity = diceRollFragment;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewarded(RewardItem vgVar) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoCompleted() {
        DiceRollFragment.awardCoins(activity);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        if (activity.rewardedAdLoader != null &&
                activity.rewardedAdLoader.isLoaded())
            activity.rewardedAdLoader.show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }
}
