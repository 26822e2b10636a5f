package app.ui2;

/**
 * Logs the error only. The constructor argument is not kept.
 */
public class RedeemErrorListener implements com.android.volley.Response.ErrorListener {
    public RedeemErrorListener(CountdownHost owner){}
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();
    }
}
