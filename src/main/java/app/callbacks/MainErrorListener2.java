package app.callbacks;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainErrorListener2 implements c.a.c.q.a_2 {

    public final MainActivity activity;

    public MainErrorListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.c.u error) {
        // Only logs the stack trace; nothing is shown to the user.
        error.printStackTrace();
    }
}
