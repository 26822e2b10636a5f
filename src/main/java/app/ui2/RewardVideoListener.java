package app.ui2;

import c.i.b.c.h.a.ch;
import c.i.b.c.h.a.vg;

public class RewardVideoListener implements c.i.b.c.a.y.c_2 {
    public final DiceRollFragment activity;

    public RewardVideoListener(DiceRollFragment diceRollFragment) {
        activity = diceRollFragment;
    }

    @Override
    public void U() {

    }

    @Override
    public void S() {

    }

    @Override
    public void a(vg vgVar) {

    }

    @Override
    public void z() {

    }

    @Override
    public void T() {
    }

    @Override
    public void onRewardedVideoCompleted() {
        DiceRollFragment.awardCoins(activity);
    }

    @Override
    public void X() {
        if (activity.rewardedAdLoader != null &&
                ((ch) activity.rewardedAdLoader).a())
            ((ch) activity.rewardedAdLoader).b();
    }

    @Override
    public void c(int i) {

    }
}
