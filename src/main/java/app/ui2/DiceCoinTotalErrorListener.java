/*
 * Volley error callback for the coin-total request that only prints the stack trace; the fragment
 * passed in is not stored.
 */
package app.ui2;

public class DiceCoinTotalErrorListener implements com.android.volley.Response.ErrorListener {
    public DiceCoinTotalErrorListener(DiceRollFragment fragment) {

    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();

    }
}
