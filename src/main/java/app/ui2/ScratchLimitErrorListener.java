/*
 * Handles a failed Volley request only by printing its stack trace; nothing is kept.
 */
package app.ui2;

public class ScratchLimitErrorListener implements com.android.volley.Response.ErrorListener {
    public ScratchLimitErrorListener(ScratchCardFragment owner){}
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();
    }
}
