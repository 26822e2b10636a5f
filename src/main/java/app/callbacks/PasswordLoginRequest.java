/*
 * Wraps the password login call as a plain Volley string request to the caller's URL and method.
 * It adds no headers or body of its own, and replies go to the listeners passed in.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welvofen.watchandearn.activity.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class PasswordLoginRequest extends StringRequest {

    public final LoginActivity activity;

    /**
     * Holds the activity; the overridden getParams() always returns a new, empty, mutable map.
     */
    public PasswordLoginRequest(LoginActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        return params;
    }
}
