package app.ui2;

import android.os.CountDownTimer;

public class SpinCountDownTimer extends CountDownTimer {
    public final CountdownHost owner;

    @Override
    public void onFinish() {
        owner.updateTimerText(0);
        if (owner.timerListener != null) {
            owner.timerListener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.updateTimerText(millisUntilFinished);
        if (owner.timerListener != null) {
            owner.timerListener.onTick(millisUntilFinished);
        }
    }

    public SpinCountDownTimer(final CountdownHost owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }
}
