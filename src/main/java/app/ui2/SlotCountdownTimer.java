/*
 * Passes each tick's remaining milliseconds, and 0 on finish, to the fragment's updateCountdown.
 * It then calls countdownListener's onTick or onFinish when that listener is non-null.
 */
package app.ui2;

public class SlotCountdownTimer extends android.os.CountDownTimer {

    public final SlotMachineFragment owner;

    public SlotCountdownTimer(SlotMachineFragment owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }


    @Override
    public void onTick(long millisUntilFinished) {

        owner.updateCountdown(millisUntilFinished);
        if (owner.countdownListener != null)
            owner.countdownListener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        // Passing 0 makes the display end at zero, because the last onTick can arrive with time
        // still left.
        owner.updateCountdown(0L);
        if (owner.countdownListener != null)
            owner.countdownListener.onFinish();

    }


}
