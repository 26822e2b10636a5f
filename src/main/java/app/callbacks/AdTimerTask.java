package app.callbacks;

import com.welvofen.watchandearn.activity.MainActivity;

import java.util.Random;
import java.util.TimerTask;

import com.google.android.gms.ads.AdListener;

public class AdTimerTask extends TimerTask {
    public final MainActivity activity;

    public AdTimerTask(MainActivity aVar) {
        this.activity = aVar;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Random r = new Random();
                int i = r.nextInt(10);
                if (i == 2 || i == 5 || i == 8) {

                    activity.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
                                activity.interstitialAd.show();
                            }
                        }
                    });
                }
                activity.loadRewardedVideoAd();
            }
        });
    }
}
