/*
 * Rewarded-video callbacks for SpinWinFragment. The ad is shown as soon as it loads, and when the
 * video completes, coins are claimed for the segment the wheel stopped on. The remaining callbacks
 * do nothing.
 */
package app.ui2;

import com.google.android.gms.ads.reward.RewardItem;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class SpinRewardedAdListener implements RewardedVideoAdListener {
    public final SpinWinFragment fragment;

    public SpinRewardedAdListener(SpinWinFragment fragment) {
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
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Guards against calling show() before the ad is ready or after the fragment has dropped
        // it.
        if (fragment.rewardedAd != null && fragment.rewardedAd.isLoaded()) {
            fragment.rewardedAd.show();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Same segment lookup as the interstitial path. A wheelAngle of 725 gives 360 - 5 = 355,
        // and an exact multiple of 360 gives 360.
        SpinWinFragment.claimCoins(fragment, SpinWinFragment.segmentForAngle
                (fragment, 360 - (fragment.wheelAngle % 360)));
    }
}
