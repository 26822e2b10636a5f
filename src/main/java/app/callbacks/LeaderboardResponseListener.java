/*
 * Volley listener that rebuilds the activity's leaderboard list from a JSON array of accounts. If
 * any rows result, it installs a new adapter on the recycler view.
 */
package app.callbacks;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.LeaderboardActivity;
import app.adapter.LeaderboardAdapter;
import app.model.transaction.LeaderboardEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaderboardResponseListener implements Response.Listener<JSONArray> {
    public final LeaderboardActivity activity;

    public LeaderboardResponseListener(final LeaderboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The list is cleared first so that a repeated response replaces the old rows instead of
        // appending to them.
        activity.leaderboardEntries.clear();
        for (int i = 0; i < response.length(); i++) {
            final LeaderboardEntry account = new LeaderboardEntry();
            // A missing field stops parsing of that object, but the entry is still added below
            // with whatever fields were set before the failure.
            try {
                final JSONObject entry = response.getJSONObject(i);
                account.firstName = entry.getString("first_name");
                account.lastName = entry.getString("last_name");
                account.coins = entry.getString("coins");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.leaderboardEntries.add(account);
        }
        // An empty array leaves the recycler view's adapter unchanged.
        if (!activity.leaderboardEntries.isEmpty()) {
            activity.adapter = new LeaderboardAdapter(activity.leaderboardEntries, activity.getApplicationContext());
            activity.adapter.notifyDataSetChanged();
            activity.recyclerView.setAdapter(activity.adapter);
        }
    }
}
