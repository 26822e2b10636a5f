package app.ui2;

public class TransactionErrorListener implements com.android.volley.Response.ErrorListener {

    public TransactionErrorListener(CountdownHost fragment) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
