/*
 * Error handler for the check-in request: a failed request only prints its stack trace, and
 * nothing is shown to the user.
 */
package app.adapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class CheckinErrorListener implements Response.ErrorListener {

    public CheckinErrorListener(DashboardAdapter adapter) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
