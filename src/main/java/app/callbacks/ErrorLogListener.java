package app.callbacks;

import com.welvofen.watchandearn.activity.FragmentsActivity;

public class ErrorLogListener implements c.a.c.q.a_2 {
    public final FragmentsActivity activity;

    public ErrorLogListener(FragmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.c.u error) {
        error.printStackTrace();
    }
}
