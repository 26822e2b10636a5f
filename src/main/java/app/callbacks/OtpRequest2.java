package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welvofen.watchandearn.activity.OTPActivity;

import java.util.HashMap;
import java.util.Map;

public class OtpRequest2 extends StringRequest {
    public final OTPActivity activity;
    /** The form-encoded fields, sent as the body. */
    public final String body;

    public OtpRequest2(OTPActivity aVar, int i, String str, String body, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
        this.activity = aVar;
        this.body = body;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        return params;
    }

    @Override
    public byte[] getBody() {
        return body.getBytes();
    }
}
