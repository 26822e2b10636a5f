package app.callbacks;

import android.os.CountDownTimer;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainCountdownTimer extends CountDownTimer {
    public final MainActivity activity;

    public MainCountdownTimer(MainActivity mainActivity, long j, long j2) {
        super(j, j2);
        this.activity = mainActivity;
    }

    @Override
    public void onFinish() {
        MainActivity.setCountdownTime(activity, 0L);
        if (activity.menuCallback != null) {
            activity.menuCallback.onFinish();
        }
    }

    @Override
    public void onTick(long j) {
        MainActivity.setCountdownTime(activity, j);
        if (activity.menuCallback != null) {
            activity.menuCallback.onTick(j);
        }
    }
}
