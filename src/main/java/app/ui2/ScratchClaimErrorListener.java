/*
 * Error handler for the scratch claim request: it prints the Volley error's stack trace and
 * ignores the fragment argument.
 */
package app.ui2;

public class ScratchClaimErrorListener implements com.android.volley.Response.ErrorListener {

    public ScratchClaimErrorListener(ScratchCardFragment fragment) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
