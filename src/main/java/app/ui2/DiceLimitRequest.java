/*
 * Volley string request whose getParams returns an empty map, so no form fields are sent and only
 * the URL carries data; the fragment argument is not kept.
 */
package app.ui2;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class DiceLimitRequest extends StringRequest {
    public DiceLimitRequest(DiceRollFragment fragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        return map;
    }
}
