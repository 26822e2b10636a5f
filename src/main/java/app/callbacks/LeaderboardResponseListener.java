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

    public LeaderboardResponseListener(final LeaderboardActivity aVar) {
        this.activity = aVar;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        activity.leaderboardEntries.clear();
        for (int i = 0; i < jSONArray.length(); i++) {
            final LeaderboardEntry account = new LeaderboardEntry();
            try {
                final JSONObject jSONObject = jSONArray.getJSONObject(i);
                account.firstName = jSONObject.getString("first_name");
                account.lastName = jSONObject.getString("last_name");
                account.coins = jSONObject.getString("coins");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.leaderboardEntries.add(account);
        }
        if (!activity.leaderboardEntries.isEmpty()) {
            activity.adapter = new LeaderboardAdapter(activity.leaderboardEntries, activity.getApplicationContext());
            activity.adapter.notifyDataSetChanged();
            activity.recyclerView.setAdapter(activity.adapter);
        }
    }
}
