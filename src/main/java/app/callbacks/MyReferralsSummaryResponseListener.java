/*
 * Volley listener that fills MyReferralsActivity's referral count and earnings text from the first
 * element of the result array. It shows a long toast when success is not 1 and only logs JSON
 * errors.
 */
package app.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MyReferralsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReferralsSummaryResponseListener implements Response.Listener {

    public final MyReferralsActivity activity;

    public MyReferralsSummaryResponseListener(MyReferralsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // Implementing the raw Response.Listener makes the argument an Object, so it is cast here,
        // and a body that is not a String would throw ClassCastException.
        String response = (String) o;
        try {
            JSONObject json = new JSONObject(response);
            JSONArray results = json.getJSONArray("result");
            JSONObject result = results.getJSONObject(0);
            String success = result.getString("success");
            if (success.equals("1")) {
                activity.referralsCountText.setText(result.getString("referer"));
                // A JSON null coins value reads as the text null and is shown as 0.
                if (result.getString("coins").equals("null")) {
                    activity.earningsText.setText("0");
                } else {
                    activity.earningsText.setText(result.getString("coins"));
                }
            } else {
                Toast.makeText(activity.getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
