/*
 * Shows the spin interstitial once it has loaded and immediately claims coins for the wheel's
 * current segment, without waiting for the ad to close.
 */
package app.ui2;

import com.google.android.gms.ads.AdListener;

public class SpinInterstitialAdListener extends AdListener {
    public final SpinWinFragment fragment;

    public SpinInterstitialAdListener(SpinWinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        if (fragment.interstitialAd != null && fragment.interstitialAd.isLoaded()) {
            fragment.interstitialAd.show();
            // The angle is measured the other way round: a wheelAngle of 450 gives 360 - 90 = 270.
            SpinWinFragment.claimCoins(fragment, SpinWinFragment.segmentForAngle
                    (fragment, 360 - (fragment.wheelAngle % 360)));
        }
    }
}
