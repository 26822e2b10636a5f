/*
 * Parses a user profile reply. When success is "1", it copies the coin total, subscription dates
 * and active flag onto the activity and shows the coin total in the wallet view.
 */
package app.callbacks;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.activity.PaymentVerifictionActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentUserInfoListener implements Response.Listener<String> {
    public final PaymentVerifictionActivity activity;

    public PaymentUserInfoListener(PaymentVerifictionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str).getJSONArray("result").getJSONObject(0);
            String string = jSONObject.getString("success");
            if (string.equals("1")) {
                // getInt throws if coin_total is absent or not numeric, which skips the later
                // fields and the wallet update.
                activity.profileCode = jSONObject.getInt("coin_total");
                activity.profileText = jSONObject.getString("subscribe_date");
                activity.profileDetail = jSONObject.getString("expire_date");
                activity.accountStatus = jSONObject.getString("is_active");
                // walletText is a static field on MainActivity, so this call writes into that
                // screen's view.
                MainActivity.walletText.setText(String.valueOf(activity.profileCode));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
