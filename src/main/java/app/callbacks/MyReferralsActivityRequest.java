package app.callbacks;

import com.welvofen.watchandearn.activity.MyReferralsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request owned by MyReferralsActivity; method, URL and both listeners go unchanged to the
 * superclass.
 */
public class MyReferralsActivityRequest extends c.a.c.w.j_2 {
    public final MyReferralsActivity activity;
    public MyReferralsActivityRequest(MyReferralsActivity activity, int method, String url, c.a.c.q.b_2 responseListener, c.a.c.q.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    /**
     * A fresh empty map per call, so callers changing one never affect the next.
     */
    @Override
    public Map<String, String> m() {
        return new HashMap<>();
    }
}
