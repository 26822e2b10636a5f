/*
 * Passes each tick and the finish of a CountDownTimer to the owning SpinWinFragment: first its
 * timer text is updated, then its timerListener, if set, is notified. Finish is reported as zero
 * remaining.
 */
package app.ui2;

import android.os.CountDownTimer;

public class SpinCountdownTimer extends CountDownTimer {
    public final SpinWinFragment owner;
    public SpinCountdownTimer(SpinWinFragment owner, long startTime, long interval) {
        super(startTime, interval);
        this.owner = owner;
    }

    public void onFinish() {
        owner.updateTimerText(0);
        if (owner.timerListener != null){
            owner.timerListener.onTimerFinish();
        }
    }

    public void onTick(long millisUntilFinished) {
        owner.updateTimerText(millisUntilFinished);
        if (owner.timerListener != null){
            owner.timerListener.onTimerTick(millisUntilFinished);
        }
    }
}
