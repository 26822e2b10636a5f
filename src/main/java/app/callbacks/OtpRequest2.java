package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welvofen.watchandearn.activity.OTPActivity;

import java.util.HashMap;
import java.util.Map;

public class OtpRequest2 extends StringRequest {
    public final OTPActivity activity;

    public OtpRequest2(OTPActivity aVar, int i, String str, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
        this.activity = aVar;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        return params;
    }
}
