package app.callbacks;

import com.welvofen.watchandearn.activity.FragmentsActivity;

import java.util.HashMap;
import java.util.Map;

public class FragmentParamsRequest extends c.a.c.w.j_2 {

    public final FragmentsActivity activity;

    public FragmentParamsRequest(FragmentsActivity activity, int method, String url, c.a.c.q.b_2 listener, c.a.c.q.a_2 errorListener) {
        super(method, url, listener, errorListener);

        this.activity = activity;
    }

    // No extra request parameters
    @Override
    public Map<String, String> m() {
        return new HashMap<>();
    }
}
