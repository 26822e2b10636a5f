package app.callbacks;

import com.welvofen.watchandearn.activity.OTPActivity;

import java.util.HashMap;
import java.util.Map;

public class OtpRequest extends c.a.c.w.j_2 {
    public final OTPActivity activity;

    public OtpRequest(OTPActivity activity, int method, String url, c.a.c.q.b_2 listener, c.a.c.q.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> m() {
        HashMap<String, String> params = new HashMap<>();
        return params;
    }
}
