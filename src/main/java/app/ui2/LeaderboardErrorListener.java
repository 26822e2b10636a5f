package app.ui2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class LeaderboardErrorListener implements Response.ErrorListener {
    public LeaderboardErrorListener(TopUsersFragment host) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    error.printStackTrace();
    }
}
