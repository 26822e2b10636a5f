/*
 * Handles a failed Volley request by printing its stack trace; the owner is ignored.
 */
package app.ui2;

public class SpinLimitErrorListener implements com.android.volley.Response.ErrorListener {
    public SpinLimitErrorListener(SpinWinFragment owner){}
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();
    }
}
