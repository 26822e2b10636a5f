/*
 * Logs the error of a coin total request and does nothing else; the fragment argument is unused.
 */
package app.ui2;

public class SpinCoinTotalErrorListener implements com.android.volley.Response.ErrorListener {

    public SpinCoinTotalErrorListener(SpinWinFragment host) {

    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();

    }
}
