package app.callbacks;

import android.view.View;

import com.welvofen.watchandearn.activity.OTPActivity;

public class OtpErrorListener implements c.a.c.q.a_2 {
    public final OTPActivity activity;

    public OtpErrorListener(OTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.c.u error) {
        error.printStackTrace();
        activity.progressBar.setVisibility(View.GONE);
    }
}
