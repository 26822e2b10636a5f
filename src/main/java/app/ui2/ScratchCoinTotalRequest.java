/*
 * Volley string request whose getParams returns a new empty map on each call, so no form fields
 * are sent. Only the method, URL and the two listeners reach StringRequest, and the fragment
 * argument is unused.
 */
package app.ui2;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ScratchCoinTotalRequest extends StringRequest {
    public ScratchCoinTotalRequest(ScratchCardFragment fragment, int method, String url,
                Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        return hashMap;
    }
}
