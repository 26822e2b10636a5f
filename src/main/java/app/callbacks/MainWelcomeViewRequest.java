/*
 * String request for the welcome view that keeps its MainActivity and passes the method, URL and
 * listeners straight to Volley's StringRequest.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welvofen.watchandearn.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class MainWelcomeViewRequest extends StringRequest {

    public final MainActivity activity;

    /**
     * Holds the activity; getParams() always returns a new, empty, mutable map.
     */
    public MainWelcomeViewRequest(MainActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Java requires the super call first, so the activity field is set only after the base
        // request is built.
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }
}
