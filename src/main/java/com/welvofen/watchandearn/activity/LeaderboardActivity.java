/*
 * Sets up a vertical list and queues one GET request for the leaderboard, read as a JSON array.
 * The response and error listeners receive this activity, and its public entry list, adapter and
 * RecyclerView are left for them to use.
 */
package com.welvofen.watchandearn.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonArrayRequest;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LeaderboardAdapter;
import app.api.ApiUrls;
import app.callbacks.LeaderboardErrorListener;
import app.callbacks.LeaderboardResponseListener;
import app.model.transaction.LeaderboardEntry;
import app.network.VolleySingleton;

/** The top referrers, from get_top_leaders. */
public class LeaderboardActivity extends AppCompatActivity {
    /**
     * Starts empty; this class never adds to it.
     */
    public List<LeaderboardEntry> leaderboardEntries = new ArrayList<>();
    public LeaderboardAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);
        recyclerView = findViewById(R.id.recyclerView);
        // The layout manager must be set before an adapter can show rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The access key is the only query parameter, and the Uri builder percent-encodes it.
        String url = Uri.parse(ApiUrls.getTopLeadersUrl).buildUpon().appendQueryParameter("access_key", Config.accessKey).toString();
        // Sent once per onCreate through the shared queue, so a recreated activity fetches again.
        VolleySingleton.getInstance(this).requestQueue.add(new JsonArrayRequest(url,
                new LeaderboardResponseListener(this), new LeaderboardErrorListener(this)));
    }
}
