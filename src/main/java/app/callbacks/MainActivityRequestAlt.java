package app.callbacks;

import com.welvofen.watchandearn.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request owned by MainActivity; all constructor arguments are handed straight to the superclass.
 */
public class MainActivityRequestAlt extends c.a.c.w.j_2 {
    public final MainActivity activity;

    public MainActivityRequestAlt(MainActivity activity, int method, String url, c.a.c.q.b_2 responseListener, c.a.c.q.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    /**
     * Returns a new, empty map every call; nothing extra is sent.
     */
    @Override
    public Map<String, String> m() {
        return new HashMap<>();
    }
}
