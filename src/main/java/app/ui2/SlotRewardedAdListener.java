/*
 * Rewarded-video callbacks for SlotMachineFragment. The ad is shown as soon as it has loaded. When
 * the video completes, the values of the three middle reels decide the amount passed to
 * SlotMachineFragment.submitCoins. Every other callback is empty.
 */
package app.ui2;

import com.google.android.gms.ads.reward.RewardItem;

public class SlotRewardedAdListener implements com.google.android.gms.ads.reward.RewardedVideoAdListener {

    public final SlotMachineFragment owner;

    public SlotRewardedAdListener(SlotMachineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRewardedVideoCompleted() {

            // all three reels equal: 30, all different: 0, otherwise: 10
            if (owner.middleReel1.getValue() == owner.middleReel2.getValue() && owner.middleReel2.getValue() == owner.middleReel3.getValue()) {
                // The amount goes to submitCoins as decimal text, not as a number.
                SlotMachineFragment.submitCoins(owner, "30");
            } else if (owner.middleReel1.getValue() != owner.middleReel2.getValue() &&
                    owner.middleReel2.getValue() != owner.middleReel3.getValue() &&
                    owner.middleReel1.getValue() != owner.middleReel3.getValue()) {
                // No two reels match, yet the call is still made, with "0" as the amount.
                SlotMachineFragment.submitCoins(owner, "0");
            } else {
                // Exactly two reels match. For reels 3, 3, 5, the first test fails on 3 vs 5 and
                // the second fails on 3 == 3, so "10" is sent.
                SlotMachineFragment.submitCoins(owner, "10");
            }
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
    public void onRewardedVideoAdLoaded() {
        // The ad is shown only when the owner still holds it and the SDK reports it ready.
        if (owner.rewardedAd != null &&
                owner.rewardedAd.isLoaded())
            owner.rewardedAd.show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }
}
