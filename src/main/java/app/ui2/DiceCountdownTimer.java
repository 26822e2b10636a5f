package app.ui2;

public class DiceCountdownTimer extends android.os.CountDownTimer {

    public final DiceRollFragment activity;

    public DiceCountdownTimer(DiceRollFragment diceRollFragment, long diff, long i) {
        super(diff, i);
        activity = diceRollFragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        activity.updateCountdown(millisUntilFinished);
        if (activity.adLoader != null)
            activity.adLoader.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        activity.updateCountdown(0L);
        if (activity.adLoader != null)
            activity.adLoader.onFinish();
    }
}
