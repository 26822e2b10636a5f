/*
 * A Volley string request that holds a MainActivity and sends no form parameters: getParams
 * returns a new empty map. Method, URL and listeners go straight to StringRequest.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welvofen.watchandearn.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class MainSettingsRequest extends StringRequest {
    public final MainActivity activity;

    public MainSettingsRequest(MainActivity activity, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }
}
