package app.ui2;

public class CoinErrorListener implements com.android.volley.Response.ErrorListener {

    public CoinErrorListener(SlotMachineFragment fragment) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
