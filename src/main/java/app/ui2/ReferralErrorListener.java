package app.ui2;

/**
 * Logs the error only. The constructor argument is not kept.
 */
public class ReferralErrorListener implements com.android.volley.Response.ErrorListener {
    public ReferralErrorListener(SpinWinFragment owner){}
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();
    }
}
