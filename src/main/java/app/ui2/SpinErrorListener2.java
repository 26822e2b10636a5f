package app.ui2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SpinErrorListener2 implements Response.ErrorListener {
    public SpinErrorListener2(final ProfileFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
