package app.ui2;

import java.util.HashMap;
import java.util.Map;

/**
 * getParams() returns a new empty map on each call. The owner argument is not kept.
 */
public class ScratchLimitRequest extends com.android.volley.toolbox.StringRequest {

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> emptyParamsMap = new HashMap<String, String>();
        return emptyParamsMap;
    }

    public ScratchLimitRequest(ScratchCardFragment owner,
                           int getMethod,
                           String url,
                           com.android.volley.Response.Listener listener,
                           com.android.volley.Response.ErrorListener errorListener) {
        super(getMethod, url, listener, errorListener);
    }

}
