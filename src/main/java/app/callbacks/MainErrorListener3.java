package app.callbacks;

import com.welvofen.watchandearn.activity.MainActivity;

/**
 * Logs the failure only; MainActivity's views stay as they were.
 */
public class MainErrorListener3 implements c.a.c.q.a_2 {
    public final MainActivity activity;

    public MainErrorListener3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.c.u error) {
        error.printStackTrace();
    }
}
