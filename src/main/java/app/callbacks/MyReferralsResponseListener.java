package app.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MyReferralsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReferralsResponseListener implements Response.Listener {

    public final MyReferralsActivity activity;

    public MyReferralsResponseListener(MyReferralsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        try {
            JSONObject obj1 = new JSONObject(response);
            JSONArray array = obj1.getJSONArray("result");
            JSONObject obj2 = array.getJSONObject(0);
            String succes = obj2.getString("success");
            if (succes.equals("1")) {
                // Fields are set in order, so a missing "coins" key leaves the new referral count
                // shown beside the old earnings.
                activity.referralsCountText.setText(obj2.getString("referer"));
                // A JSON null reads as the text "null" and is shown as "0".
                if (obj2.getString("coins").equals("null")) {
                    activity.earningsText.setText("0");
                } else {
                    activity.earningsText.setText(obj2.getString("coins"));
                }
            } else {
                Toast.makeText(activity.getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
