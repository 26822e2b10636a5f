/*
 * Volley string request that sends the activity's paymentParams map as its form body, with a
 * form-urlencoded content type header.
 */
package app.callbacks;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welvofen.watchandearn.activity.FragmentsActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FragmentPostRequest extends StringRequest {
    public final FragmentsActivity activity;

    public FragmentPostRequest(FragmentsActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The returned map is the full header set for the request, holding only the content type.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        return headers;
    }

    @Override
    public Map<String, String> getParams() {
        // Returning null makes Volley send no body parameters when the activity has none set.
        if (this.activity.paymentParams == null) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        Set<String> keySet = this.activity.paymentParams.keySet();
        // Each entry is copied and logged, and paymentParams is read when Volley builds the body
        // rather than when the request is constructed.
        for (String str : keySet) {
            params.put(str, this.activity.paymentParams.get(str));
            Log.d("mylog", "Key : " + str + " Value : " + this.activity.paymentParams.get(str));
        }
        return params;
    }
}
