/*
 * Rebuilds the referrals screen from a JSON array response. Each element becomes a ReferralInfo
 * with first name, last name, date and status. The list is then shown through a new
 * ReferralAdapter, or the empty-state layout is shown when the array had no elements.
 */
package app.callbacks;

import android.view.View;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MyReferralsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.ReferralAdapter;
import app.model.transaction.ReferralInfo;

public class MyReferralsListResponseListener implements Response.Listener {
    public final MyReferralsActivity activity;
    public MyReferralsListResponseListener(MyReferralsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        // The listener is untyped, so the response must be a JSONArray or this cast throws.
        JSONArray response = (JSONArray) result;
        // Cleared first, so a repeated response replaces the list rather than adding to it.
        activity.referrals.clear();
        for (int i = 0; i < response.length(); ++i) {
            ReferralInfo referralInfo = new ReferralInfo();
            try {
                JSONObject referral = response.getJSONObject(i);
                /* Getting referrals info. */
                referralInfo.firstName = referral.getString("first_name");
                referralInfo.lastName = referral.getString("last_name");
                referralInfo.date = referral.getString("date");
                referralInfo.status = referral.getString("status");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Added even after a JSON error, so a malformed element still yields a row with only
            // the fields read before the failure.
            activity.referrals.add(referralInfo);
        }

        if (!activity.referrals.isEmpty()) {
            activity.referralsAdapter = new ReferralAdapter(activity.referrals, activity.getApplicationContext());
            activity.referralsAdapter.notifyDataSetChanged();
            activity.referralsRecyclerView.setAdapter(activity.referralsAdapter);
            activity.referralsListLayout.setVisibility(View.VISIBLE);
            activity.noReferralsLayout.setVisibility(View.GONE);
        } else {
            activity.referralsListLayout.setVisibility(View.GONE);
            activity.noReferralsLayout.setVisibility(View.VISIBLE);
        }
    }
}
