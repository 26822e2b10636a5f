package app.ui2;

import c.i.b.c.h.a.ch;
import c.i.b.c.h.a.vg;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class RewardedAdListener implements RewardedVideoAdListener {
    public final SpinWinFragment fragment;

    public RewardedAdListener(SpinWinFragment spinWinFragment) {
        fragment = spinWinFragment;
    }

    @Override
    public void U() {
    }

    @Override
    public void S() {
    }

    @Override
    public void a(vg rewardItem) {
    }

    @Override
    public void z() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void T() {
    }

    @Override
    public void X() {
        if (fragment.rewardedAdLoader != null && ((ch)fragment.rewardedAdLoader).a()) {
            ((ch)fragment.rewardedAdLoader).b();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        SpinWinFragment.claimCoins(fragment, SpinWinFragment.segmentForAngle
                (fragment, 360 - (fragment.wheelAngle % 360)));
    }
}
