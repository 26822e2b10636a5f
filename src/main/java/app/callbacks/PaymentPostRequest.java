/*
 * Volley string request tied to the payment verification screen. Its getParams returns a new empty
 * map on every call, so no form fields are attached to the request body.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welvofen.watchandearn.activity.PaymentVerifictionActivity;

import java.util.HashMap;
import java.util.Map;

public class PaymentPostRequest extends StringRequest {
    public final PaymentVerifictionActivity activity;

    public PaymentPostRequest(PaymentVerifictionActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        return params;
    }
}
