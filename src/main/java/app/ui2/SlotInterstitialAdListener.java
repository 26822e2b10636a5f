/*
 * When the interstitial finishes loading and reports ready, shows it and submits a coin amount
 * based on the three middle reels through SlotMachineFragment.submitCoins. If the ad is null or
 * not loaded, nothing is submitted.
 */
package app.ui2;

public class SlotInterstitialAdListener extends com.google.android.gms.ads.AdListener{

    public final SlotMachineFragment owner;

    public SlotInterstitialAdListener(SlotMachineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        if (owner.interstitialAd != null &&
                owner.interstitialAd.isLoaded()){
            owner.interstitialAd.show();

            // all three reels equal: 30, all different: 0, otherwise: 10
            if(owner.middleReel1.getValue() == owner.middleReel2.getValue() && owner.middleReel2.getValue() == owner.middleReel3.getValue())
            {
                // Example: reel values 4,4,4 give "30", values 4,4,7 give "10", and values 1,2,3
                // give "0".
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
