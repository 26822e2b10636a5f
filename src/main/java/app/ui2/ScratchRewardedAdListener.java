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
        int offset = fragment.wheelAngle % 360;
        int remainingAngle = 360;
        remainingAngle -= offset;
        final String rotateAngle = fragment.labelForAngle(remainingAngle);
        ScratchCardFragment.addCoins(fragment, rotateAngle);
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
