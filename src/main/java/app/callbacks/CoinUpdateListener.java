/*
 * Volley listener that reads the first element of the response's result array. When success is
 * "1", it shows the activity's coin total plus the awarded amount in the wallet view.
 */
package app.callbacks;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinUpdateListener implements Response.Listener<String> {
    public final int coinAmount;
    public final MainActivity activity;

    public CoinUpdateListener(MainActivity activity, int coinAmount) {
        this.activity = activity;
        this.coinAmount = coinAmount;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject result = new JSONObject(response).getJSONArray("result").getJSONObject(0);
            String success = result.getString("success");
            result.getString("msg");
            if (success.equals("1")) {
                // The sum uses activity.coinTotal as it is at response time, so a coinTotal of 40
                // and a coinAmount of 10 display 50.
                MainActivity.walletText.setText(String.valueOf(activity.coinTotal + coinAmount));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
