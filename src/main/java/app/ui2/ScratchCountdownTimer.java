/*
 * CountDownTimer that passes each tick's remaining milliseconds, and then a final 0, to the
 * fragment's updateTimerText. It relays the same events to the fragment's countdownListener when
 * one is set.
 */
package app.ui2;

import android.os.CountDownTimer;

public class ScratchCountdownTimer extends CountDownTimer {
    public final ScratchCardFragment owner;

    @Override
    public void onFinish() {
        owner.updateTimerText(0);
        // The listener is read at each callback, so setting or clearing it during a countdown
        // takes effect on the next tick.
        if (owner.countdownListener != null) {
            owner.countdownListener.onTimerFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.updateTimerText(millisUntilFinished);
        if (owner.countdownListener != null) {
            owner.countdownListener.onTimerTick(millisUntilFinished);
        }
    }

    public ScratchCountdownTimer(final ScratchCardFragment owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }
}
