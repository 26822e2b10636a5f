/*
 * Rewarded video callbacks for the scratch screen. When an ad loads and the fragment's rewardedAd
 * reports loaded, the ad is shown. When the video completes, the coins for the wheel's current
 * label are added through ScratchCardFragment.addCoins. The other callbacks do nothing.
 */
package app.ui2;

import com.google.android.gms.ads.reward.RewardItem;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class ScratchRewardedAdListener implements RewardedVideoAdListener {

    public final ScratchCardFragment fragment;

    public ScratchRewardedAdListener(ScratchCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Example: wheelAngle 450 gives 450 % 360 = 90, and 360 - 90 = 270 is passed to
        // labelForAngle. A multiple of 360 passes 360.
        ScratchCardFragment.addCoins(fragment, fragment.labelForAngle(360 - (fragment.wheelAngle % 360)));
    }

    // Ad callback: shows the rewarded video when it is available
    @Override
    public void onRewardedVideoAdLoaded() {
        if (((fragment.rewardedAd != null)) && fragment.rewardedAd.isLoaded()) {
            fragment.rewardedAd.show();
        }
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }
}
