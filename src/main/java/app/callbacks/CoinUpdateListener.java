package app.callbacks;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinUpdateListener implements Response.Listener<String> {
    public final int coinAmount;
    public final MainActivity activity;

    public CoinUpdateListener(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
        this.coinAmount = i;
    }

    @Override
    public void onResponse(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str).getJSONArray("result").getJSONObject(0);
            String string = jSONObject.getString("success");
            jSONObject.getString("msg");
            if (string.equals("1")) {
                MainActivity.walletText.setText(String.valueOf(activity.coinTotal + coinAmount));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
