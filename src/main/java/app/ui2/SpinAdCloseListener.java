package app.ui2;

import com.google.android.gms.ads.AdListener;

public class SpinAdCloseListener extends AdListener {

    public final CountdownHost fragment;

    public SpinAdCloseListener(CountdownHost fragment) {
        this.fragment = fragment;
    }

    // Ad callback: shows the interstitial if it is ready, then spins the wheel back to its start
    @Override
    public void d() {
        if (((fragment.interstitialAd != null)) && fragment.interstitialAd.isLoaded()) {
            fragment.interstitialAd.show();
            int offset = fragment.currentRotation % 360;
            int remainingAngle = 360;
            remainingAngle -= offset;
            final int rotateAngle = fragment.computeRotation(remainingAngle);
            fragment.rotateWheel(rotateAngle);
        }
    }
}
