/*
 * Volley error callback for the leaderboard request that prints the stack trace and leaves the
 * current list and adapter untouched.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.LeaderboardActivity;

public class LeaderboardErrorListener implements Response.ErrorListener {
    public final LeaderboardActivity activity;

    public LeaderboardErrorListener(LeaderboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
