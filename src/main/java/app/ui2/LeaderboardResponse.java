package app.ui2;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.TopUserAdapter;
import app.model.transaction.TopUser;

public class LeaderboardResponse implements Response.Listener {
    public final TopUsersFragment host;
    public LeaderboardResponse(TopUsersFragment host) {
        this.host = host;

    }

    @Override
    public void onResponse(Object response) {

        JSONArray array = (JSONArray) response;

        host.topUsers.clear();
        for(int i = 0; i < array.length() ; ++i) {
            TopUser model = new TopUser();
            try {
                JSONObject state = array.getJSONObject(i);
                model.username = state.getString("username");
                model.coins = state.getInt("coins");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            host.topUsers.add(model);
        }

        if(!host.topUsers.isEmpty()) {
            host.topUsersAdapter = new TopUserAdapter(host.topUsers, host.getActivity());
            host.topUsersAdapter.notifyDataSetChanged();
            host.topUsersList.setAdapter(host.topUsersAdapter);
        }
    }
}
