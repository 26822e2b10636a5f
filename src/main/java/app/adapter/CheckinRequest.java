/*
 * Volley string request for the daily check-in. It adds no body parameters, so everything sent
 * travels in the URL that DashboardAdapter builds. The adapter argument is not kept.
 */
package app.adapter;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class CheckinRequest extends StringRequest {

    public CheckinRequest(DashboardAdapter adapter, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        return new HashMap<String, String>();
    }

}
