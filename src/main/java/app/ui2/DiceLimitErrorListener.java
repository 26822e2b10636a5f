/*
 * Volley error callback for the dice limit request that prints the stack trace and nothing more.
 */
package app.ui2;

import com.android.volley.VolleyError;

public class DiceLimitErrorListener implements com.android.volley.Response.ErrorListener {

    public DiceLimitErrorListener(DiceRollFragment fragment) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
