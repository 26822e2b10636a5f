package app.ui2;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * This is the same empty-parameter request as SlotLimitRequest, built for WalletFragment. Its
 * data also goes only in the URL query.
 */
public class WalletProfileRequest extends StringRequest {
    public WalletProfileRequest(WalletFragment walletFragment, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }
}
