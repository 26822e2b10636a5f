package app.ui2;

import c.i.b.c.h.a.ch;
import c.i.b.c.h.a.vg;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class SpinRewardListener implements RewardedVideoAdListener {

    public final CountdownHost fragment;

    public SpinRewardListener(CountdownHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewardedVideoCompleted() {
        int offset = fragment.currentRotation % 360;
        int remainingAngle = 360;
        remainingAngle -= offset;
        final int rotateAngle = fragment.computeRotation(remainingAngle);
        fragment.rotateWheel(rotateAngle);
    }

    // Ad callback: shows the rewarded video when it is available
    @Override
    public void X() {
        if (((fragment.rewardedVideoAd != null)) && ((ch) fragment.rewardedVideoAd).a()) {
            ((ch) fragment.rewardedVideoAd).b();
        }
    }

    @Override
    public void S() {

    }

    @Override
    public void T() {

    }

    @Override
    public void U() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void z() {

    }

    @Override
    public void onRewarded(vg rewardItem) {

    }
}
