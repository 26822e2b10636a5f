/*
 * Handles a Volley string reply holding a JSON object and reads the first entry of its result
 * array. When success is "1", it stores coin_total on the owning SpinWinFragment and shows it in
 * MainActivity's static wallet text. Malformed JSON is only printed.
 */
package app.ui2;

import android.annotation.SuppressLint;

import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinCoinTotalResponseListener implements com.android.volley.Response.Listener {
    public final SpinWinFragment owner;
    public SpinCoinTotalResponseListener(SpinWinFragment owner){
        this.owner = owner;
    }
    @SuppressLint("SimpleDateFormat")
    @Override
    public void onResponse(Object response) {
        try {
            // first entry of the "result" array
            JSONObject result = new JSONObject((String) response).getJSONArray("result").getJSONObject(0);
            String success = result.getString("success");

            // Any value other than "1" leaves coinTotal and the wallet text unchanged.
            if (success.equals("1")) {

                owner.coinTotal = result.getInt("coin_total");
                MainActivity.walletText.setText(String.valueOf(owner.coinTotal));

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
