/*
 * Timer callback that hops onto the activity's UI thread, where it sometimes attaches an
 * interstitial-showing listener, and then on every run asks the activity to load a rewarded video
 * ad.
 */
package app.callbacks;

import com.welvofen.watchandearn.activity.MainActivity;

import java.util.Random;
import java.util.TimerTask;

import com.google.android.gms.ads.AdListener;

public class AdTimerTask extends TimerTask {
    public final MainActivity activity;

    public AdTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // TimerTask.run executes on the timer's background thread, so the ad calls are posted to
        // the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Random random = new Random();
                int roll = random.nextInt(10);
                // Three of the ten possible rolls (2, 5 and 8) pass, so about 30% of runs install
                // the listener.
                if (roll == 2 || roll == 5 || roll == 8) {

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
