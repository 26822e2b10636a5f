package app.ui2;

import c.i.b.c.h.a.ch;
import c.i.b.c.h.a.vg;

public class SpinRewardVideoListener implements c.i.b.c.a.y.c_2 {

    public final SlotMachineFragment owner;

    public SpinRewardVideoListener(SlotMachineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRewardedVideoCompleted() {

            // all three reels equal: 30, all different: 0, otherwise: 10
            if (owner.middleReel1.getValue() == owner.middleReel2.getValue() && owner.middleReel2.getValue() == owner.middleReel3.getValue()) {
                SlotMachineFragment.submitCoins(owner, "30");
            } else if (owner.middleReel1.getValue() != owner.middleReel2.getValue() &&
                    owner.middleReel2.getValue() != owner.middleReel3.getValue() &&
                    owner.middleReel1.getValue() != owner.middleReel3.getValue()) {
                SlotMachineFragment.submitCoins(owner, "0");
            } else {
                SlotMachineFragment.submitCoins(owner, "10");
            }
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
    public void X() {
        if (owner.rewardAd != null &&
                ((ch) owner.rewardAd).a())
            ((ch) owner.rewardAd).b();
    }

    @Override
    public void c(int i) {
    }
}
