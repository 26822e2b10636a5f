package app.ui2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SubscriptionErrorListener implements Response.ErrorListener {

    public SubscriptionErrorListener(WalletFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
