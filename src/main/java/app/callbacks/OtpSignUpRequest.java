/*
 * Sends a plain sign-up call from the OTP screen as a Volley string request whose body is a string
 * the caller builds; replies go to the listener and error listener passed in.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welvofen.watchandearn.activity.OTPActivity;

import java.util.HashMap;
import java.util.Map;

public class OtpSignUpRequest extends StringRequest {
    public final OTPActivity activity;
    /** The form-encoded fields, sent as the body. */
    public final String body;

    public OtpSignUpRequest(OTPActivity activity, int method, String url, String body, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.body = body;
    }

    /**
     * Returns a new empty map on each call, so no form fields come from here.
     */
    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        return params;
    }

    /**
     * The stored string is encoded in the platform default charset and sent as is; a null body
     * throws NullPointerException here.
     */
    @Override
    public byte[] getBody() {
        return body.getBytes();
    }
}
