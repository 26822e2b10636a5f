/*
 * Logs a failed coin-total request by printing its stack trace. The fragment passed to the
 * constructor is not kept.
 */
package app.ui2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ScratchCoinTotalErrorListener implements Response.ErrorListener {
    public ScratchCoinTotalErrorListener(ScratchCardFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
