package app.callbacks;

import com.welvofen.watchandearn.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class MainRequest extends c.a.c.w.j_2 {

    public final MainActivity activity;

    /**
     * Holds the activity; the overridden m() always returns a new, empty, mutable map.
     */
    public MainRequest(MainActivity activity, int method, String url, c.a.c.q.b_2 listener, c.a.c.q.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> m() {
        Map<String, String> params = new HashMap<>();
        return params;
    }
}
