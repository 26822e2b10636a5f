/*
 * A Volley string request that holds a MainActivity and posts no form fields, since getParams
 * returns a new empty map. Method, URL and both listeners are passed unchanged to StringRequest.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welvofen.watchandearn.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class MainWelcomeDialogRequest extends StringRequest {
    public final MainActivity activity;
    public MainWelcomeDialogRequest(MainActivity activity, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }
}
