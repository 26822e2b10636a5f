/*
 * Volley string request for the slot claim whose getParams returns a new empty map, so no form
 * fields are sent. The fragment argument is dropped.
 */
package app.ui2;

import java.util.HashMap;
import java.util.Map;

public class SlotClaimRequest extends com.android.volley.toolbox.StringRequest {

    public SlotClaimRequest(SlotMachineFragment slotFragment, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        return params;
    }

}
