/*
 * Shows the logged-in user's referral summary and the list of referred users. It finds the views
 * first, then puts two requests for the saved username on the shared Volley queue: a POST through
 * MyReferralsSummaryRequest and a plain JSON array request for the list. Each response and error
 * listener is given this activity. The views, the list and the adapter are public fields, so those
 * listeners can reach them through it. The two requests run on their own, and nothing here fixes
 * which one answers first.
 */
package com.welvofen.watchandearn.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ReferralAdapter;
import app.api.ApiUrls;
import app.callbacks.MyReferralsSummaryRequest;
import app.callbacks.MyReferralsListErrorListener;
import app.callbacks.MyReferralsSummaryErrorListener;
import app.callbacks.MyReferralsSummaryResponseListener;
import app.callbacks.MyReferralsListResponseListener;
import app.model.transaction.ReferralInfo;
import app.network.VolleySingleton;
import app.session.SessionManager;

/** My referrals: the summary (count, coins earned) and the list of the users who joined with my code. */
public class MyReferralsActivity extends AppCompatActivity {
    public TextView referralsCountText, earningsText;
    public View referralsListLayout, noReferralsLayout;
    /**
     * Starts empty rather than null, so code that reads it before the list arrives sees zero
     * referrals.
     */
    public List<ReferralInfo> referrals = new ArrayList<>();
    public ReferralAdapter referralsAdapter;
    public RecyclerView referralsRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_referrals);
        referralsCountText = findViewById(R.id.referralsCountText);
        earningsText = findViewById(R.id.earningsText);
        referralsListLayout = findViewById(R.id.referralsListLayout);
        noReferralsLayout = findViewById(R.id.noReferralsLayout);
        referralsRecyclerView = findViewById(R.id.referralsRecyclerView);
        // A RecyclerView lays out no rows without a layout manager; this one stacks them in a
        // vertical list.
        referralsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The username comes from the stored login, the same entry SplashActivity checks to choose
        // between the home and login screens.
        String username = new SessionManager(this).getUserCredentials().get("username");
        // Uri.Builder percent-encodes each query value, so a username such as "a b" is sent as
        // "a%20b" and cannot break the query string.
        String summaryUrl = Uri.parse(ApiUrls.getMyReferralsSummaryUrl).buildUpon().appendQueryParameter("access_key", Config.accessKey)
                .appendQueryParameter("username", username).toString();
        String listUrl = Uri.parse(ApiUrls.getMyReferralsListUrl).buildUpon().appendQueryParameter("access_key", Config.accessKey)
                .appendQueryParameter("username", username).toString();
        // Both requests go on one queue from VolleySingleton, so they share its threads and can be
        // cancelled together with the rest of the app's requests.
        VolleySingleton.getInstance(this).requestQueue.add(new MyReferralsSummaryRequest(this, Request.Method.POST, summaryUrl,
                new MyReferralsSummaryResponseListener(this), new MyReferralsSummaryErrorListener(this)));
        // The JsonArrayRequest constructor that takes only a URL sends a GET, unlike the summary's
        // explicit POST.
        VolleySingleton.getInstance(this).requestQueue.add(new JsonArrayRequest(listUrl,
                new MyReferralsListResponseListener(this), new MyReferralsListErrorListener(this)));
    }
}
