/*
 * Android CountDownTimer that forwards each tick to the fragment's updateCountdown and then to its
 * optional countdownListener; onFinish passes 0 so the display ends at zero before the listener's
 * onFinish runs.
 */
package app.ui2;

public class DiceCountdownTimer extends android.os.CountDownTimer {

    public final DiceRollFragment fragment;

    public DiceCountdownTimer(DiceRollFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        fragment.updateCountdown(millisUntilFinished);
        if (fragment.countdownListener != null)
            fragment.countdownListener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        fragment.updateCountdown(0L);
        if (fragment.countdownListener != null)
            fragment.countdownListener.onFinish();
    }
}
