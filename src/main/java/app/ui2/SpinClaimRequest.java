/*
 * Volley string request used for the spin claim. getParams returns a new empty map each time, so
 * no body parameters are sent and all data must be in the URL.
 */
package app.ui2;

import java.util.HashMap;
import java.util.Map;

public class SpinClaimRequest extends com.android.volley.toolbox.StringRequest {
    @Override
    public Map<String, String> getParams()
    {
        Map<String, String> map = new HashMap<String, String>();
        return map;
    }

    public SpinClaimRequest(SpinWinFragment fragment, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
