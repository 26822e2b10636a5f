package app.ui2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class PrintErrorListener implements Response.ErrorListener {
    public PrintErrorListener(CountdownHost countdownHost) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
