package app.ui2;

public class AdRewardListener extends c.i.b.c.a.b_2{

    public final SlotMachineFragment owner;

    public AdRewardListener(SlotMachineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void d() {
        if (owner.interstitialAd != null &&
                owner.interstitialAd.a()){
            owner.interstitialAd.b();

            // all three reels equal: 30, all different: 0, otherwise: 10
            if(owner.middleReel1.getValue() == owner.middleReel2.getValue() && owner.middleReel2.getValue() == owner.middleReel3.getValue())
            {
                SlotMachineFragment.submitCoins(owner,"30");
            }
            else if (owner.middleReel1.getValue() != owner.middleReel2.getValue() &&
                    owner.middleReel2.getValue() != owner.middleReel3.getValue() &&
                    owner.middleReel1.getValue() != owner.middleReel3.getValue()) {
                SlotMachineFragment.submitCoins(owner,"0");
            }
            else
            {
                SlotMachineFragment.submitCoins(owner,"10");
            }

        }
    }
}
