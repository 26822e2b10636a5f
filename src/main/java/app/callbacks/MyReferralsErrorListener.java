package app.callbacks;

import com.welvofen.watchandearn.activity.MyReferralsActivity;

/**
 * Logs request failures and leaves the referrals screen exactly as it was.
 */
public class MyReferralsErrorListener implements c.a.c.q.a_2 {
    public final MyReferralsActivity activity;

    public MyReferralsErrorListener(MyReferralsActivity activity) {
        this.activity = activity;
    }

    /**
     * Prints the stack trace only; no layout is changed and nothing is retried.
     */
    @Override
    public void a(c.a.c.u error) {
        error.printStackTrace();
    }
}
