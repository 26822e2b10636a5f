package app.ui2;

import com.google.android.gms.ads.AdListener;

public class InterstitialAdListener2 extends AdListener {
    public final SpinWinFragment fragment;

    public InterstitialAdListener2(SpinWinFragment spinWinFragment) {
        fragment = spinWinFragment;
    }

    @Override
    public void d() {
        if (fragment.interstitialAd != null && fragment.interstitialAd.a()) {
            fragment.interstitialAd.b();
            SpinWinFragment.claimCoins(fragment, SpinWinFragment.segmentForAngle
                    (fragment, 360 - (fragment.wheelAngle % 360)));
        }
    }
}
