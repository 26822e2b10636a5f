/*
 * Passes each countdown tick, and then the finish as zero remaining, to the owning
 * DashboardAdapter's updateTimer, then to the adapter's callback when one is set.
 */
package app.adapter;

import android.os.CountDownTimer;

public class CheckinCountdownTimer extends CountDownTimer {
    public final DashboardAdapter owner;

    public CheckinCountdownTimer(DashboardAdapter owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.updateTimer(0L);
        if (owner.callback != null) owner.callback.onFinish();
    }

    @Override
    public void onTick(long millis) {
        owner.updateTimer(millis);
        if (owner.callback != null) owner.callback.onTick(millis);
    }
}
