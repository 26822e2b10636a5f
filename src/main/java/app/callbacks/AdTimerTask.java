package app.callbacks;

import com.welvofen.watchandearn.activity.MainActivity;

import java.util.Random;
import java.util.TimerTask;

import c.i.b.c.a.b_2;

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

                    activity.interstitialAd.a(new b_2() {
                        @Override
                        public void d() {
                            if (activity.interstitialAd != null && activity.interstitialAd.a()) {
                                activity.interstitialAd.b();
                            }
                        }
                    });
                }
                activity.loadRewardedAd();
            }
        });
    }
}
