/*
 * Wraps the redeem call as a Volley string request with a raw-typed listener; the data travels in
 * the query string of the caller's URL, and no form body is sent.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welvofen.watchandearn.activity.FragmentsActivity;

import java.util.HashMap;
import java.util.Map;

public class RedeemSubmitRequest extends StringRequest {

    public final FragmentsActivity activity;

    public RedeemSubmitRequest(FragmentsActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);

        this.activity = activity;
    }

    // No extra request parameters
    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }
}
