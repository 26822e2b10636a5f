/*
 * Error callback for the top users request. It only logs, and the host fragment passed in is
 * ignored.
 */
package app.ui2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class TopUsersErrorListener implements Response.ErrorListener {
    public TopUsersErrorListener(TopUsersFragment host) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    error.printStackTrace();
    }
}
