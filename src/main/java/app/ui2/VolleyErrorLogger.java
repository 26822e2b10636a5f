package app.ui2;

public class VolleyErrorLogger implements com.android.volley.Response.ErrorListener {

    public VolleyErrorLogger(SpinWinFragment host) {

    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();

    }
}
