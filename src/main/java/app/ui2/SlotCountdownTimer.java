package app.ui2;

public class SlotCountdownTimer extends android.os.CountDownTimer {

    public final SlotMachineFragment owner;

    public SlotCountdownTimer(SlotMachineFragment owner, long diff, long i) {
        super(diff, i);
        this.owner = owner;
    }


    @Override
    public void onTick(long millisUntilFinished) {

        owner.updateCountdown(millisUntilFinished);
        if (owner.resultListener != null)
            owner.resultListener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        owner.updateCountdown(0L);
        if (owner.resultListener != null)
            owner.resultListener.onFinish();

    }


}
