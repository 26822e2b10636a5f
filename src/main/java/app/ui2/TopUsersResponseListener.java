/*
 * Rebuilds TopUsersFragment's list from a JSON array of users, each carrying a username and coins.
 * It attaches a new adapter only when the array had at least one entry.
 */
package app.ui2;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.TopUserAdapter;
import app.model.transaction.TopUser;

public class TopUsersResponseListener implements Response.Listener {
    public final TopUsersFragment host;
    public TopUsersResponseListener(TopUsersFragment host) {
        this.host = host;

    }

    @Override
    public void onResponse(Object response) {

        JSONArray array = (JSONArray) response;

        // Clearing first makes each response replace the list instead of adding to it.
        host.topUsers.clear();
        for(int i = 0; i < array.length() ; ++i) {
            TopUser user = new TopUser();
            // A malformed entry is still added, holding only the fields read before the error.
            try {
                JSONObject entry = array.getJSONObject(i);
                user.username = entry.getString("username");
                user.coins = entry.getInt("coins");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            host.topUsers.add(user);
        }

        // An empty array clears the list but sets no new adapter.
        if(!host.topUsers.isEmpty()) {
            host.topUsersAdapter = new TopUserAdapter(host.topUsers, host.getActivity());
            host.topUsersAdapter.notifyDataSetChanged();
            host.topUsersList.setAdapter(host.topUsersAdapter);
        }
    }
}
