/*
 * A Volley string request that holds a MyReferralsActivity and sends no form parameters, because
 * getParams returns a new empty map. The given method, URL and listeners pass unchanged to
 * StringRequest.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welvofen.watchandearn.activity.MyReferralsActivity;

import java.util.HashMap;
import java.util.Map;

public class MyReferralsSummaryRequest extends StringRequest {
    public final MyReferralsActivity activity;
    public MyReferralsSummaryRequest(MyReferralsActivity activity, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }
}
