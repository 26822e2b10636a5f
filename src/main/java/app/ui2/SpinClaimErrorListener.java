/*
 * When a spin claim request fails, logs the error and turns the host's spin button back on so
 * another claim can be made.
 */
package app.ui2;

public class SpinClaimErrorListener implements com.android.volley.Response.ErrorListener {

    public final SpinWinFragment host;
    public SpinClaimErrorListener(SpinWinFragment host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();
        host.spinButton.setEnabled(true);
    }
}
