package app.callbacks;

import com.welvofen.watchandearn.activity.ResetPasswordActivity;

public class ResetPasswordErrorListener implements c.a.c.q.a_2 {

    public final ResetPasswordActivity activity;

    public ResetPasswordErrorListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.c.u error) {
        // Only logs the stack trace; the activity's views are left unchanged.
        error.printStackTrace();
    }
}
