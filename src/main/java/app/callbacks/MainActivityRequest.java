package app.callbacks;

import com.welvofen.watchandearn.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request owned by MainActivity; method, URL and both listeners go unchanged to the superclass.
 */
public class MainActivityRequest extends c.a.c.w.j_2 {
    public final MainActivity activity;
    public MainActivityRequest(MainActivity activity, int method, String url, c.a.c.q.b_2 responseListener, c.a.c.q.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    /**
     * Returns a new empty map on each call, so no key-value pairs are attached.
     */
    @Override
    public Map<String, String> m() {
        return new HashMap<>();
    }
}
