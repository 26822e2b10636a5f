package app.ui2;

public class ButtonErrorListener implements com.android.volley.Response.ErrorListener {

    public final SpinWinFragment host;
    public ButtonErrorListener(SpinWinFragment host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();
        host.spinButton.setEnabled(true);
    }
}
