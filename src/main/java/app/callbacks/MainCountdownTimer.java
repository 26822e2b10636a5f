/*
 * Countdown that stores the remaining milliseconds on the activity at each tick and forwards each
 * tick and the finish to menuCallback when one is set.
 */
package app.callbacks;

import android.os.CountDownTimer;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainCountdownTimer extends CountDownTimer {
    public final MainActivity activity;

    public MainCountdownTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Zero is stored explicitly because CountDownTimer does not deliver a final tick at zero
        // before calling onFinish.
        MainActivity.setCountdownTime(activity, 0L);
        if (activity.menuCallback != null) {
            activity.menuCallback.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        MainActivity.setCountdownTime(activity, millisUntilFinished);
        if (activity.menuCallback != null) {
            activity.menuCallback.onTick(millisUntilFinished);
        }
    }
}
