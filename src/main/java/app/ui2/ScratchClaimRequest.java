/*
 * Volley string request for a scratch claim that sends no form fields, because getParams builds a
 * new empty map on every call. The fragment argument is dropped.
 */
package app.ui2;

import java.util.HashMap;
import java.util.Map;

public class ScratchClaimRequest extends com.android.volley.toolbox.StringRequest {
    public ScratchClaimRequest(ScratchCardFragment fragment, int method, String apiUrl, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, apiUrl, responseListener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        return params;
    }
}
