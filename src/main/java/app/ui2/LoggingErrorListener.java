package app.ui2;

public class LoggingErrorListener implements com.android.volley.Response.ErrorListener {
    public LoggingErrorListener(DiceRollFragment diceRollFragment) {

    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();

    }
}
