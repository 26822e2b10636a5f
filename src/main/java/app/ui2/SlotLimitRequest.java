package app.ui2;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom request class for sending empty parameters.
 */
public class SlotLimitRequest extends com.android.volley.toolbox.StringRequest {
    /**
     * The fragment argument is not stored. Only the method, URL and listeners reach the base
     * request.
     */
    public SlotLimitRequest(SlotMachineFragment slotMachineFragment, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
    }

    /**
     * A new empty map is returned on every call, so the request carries no form fields. All values
     * travel in the URL query.
     */
    @Override
    public Map<String, String> getParams() {
        // Return an empty map to send empty parameters
        return new HashMap<>();
    }
}
