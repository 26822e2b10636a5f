/*
 * Volley calls this on a failed settings request, and here that only prints the stack trace, with
 * no retry and no message to the user.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.MainActivity;

/**
 * Logs the failure only; MainActivity's views stay as they were.
 */
public class MainSettingsErrorListener implements Response.ErrorListener {
    public final MainActivity activity;

    public MainSettingsErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
