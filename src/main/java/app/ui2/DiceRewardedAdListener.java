/*
 * Rewarded-video callbacks for the dice screen: the ad is shown as soon as it loads, and coins are
 * awarded through awardCoins when the video completes; every other callback does nothing.
 */
package app.ui2;

import com.google.android.gms.ads.reward.RewardItem;

public class DiceRewardedAdListener implements com.google.android.gms.ads.reward.RewardedVideoAdListener {
    public final DiceRollFragment fragment;

    public DiceRewardedAdListener(DiceRollFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoCompleted() {
        // The award hangs on onRewardedVideoCompleted, not onRewarded, so a video closed early
        // gives nothing.
        DiceRollFragment.awardCoins(fragment);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        if (fragment.rewardedAd != null &&
                fragment.rewardedAd.isLoaded())
            fragment.rewardedAd.show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }
}
