package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.MainActivity;

/**
 * Logs the failure only; MainActivity's views stay as they were.
 */
public class MainErrorListener3 implements Response.ErrorListener {
    public final MainActivity activity;

    public MainErrorListener3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
