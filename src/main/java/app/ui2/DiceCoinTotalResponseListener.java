/*
 * Parses the coin-total reply, takes the first element of its result array and, when success is
 * "1", stores coin_total in the fragment and writes it into MainActivity's shared wallet text.
 */
package app.ui2;

import android.annotation.SuppressLint;

import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiceCoinTotalResponseListener implements com.android.volley.Response.Listener {

    public final DiceRollFragment owner;

    public DiceCoinTotalResponseListener(DiceRollFragment owner) {
        this.owner = owner;

    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onResponse(Object response) {

        String jsonStr = (String) response;

        try {

            JSONObject json = new JSONObject(jsonStr);

            JSONArray resultArray = json.getJSONArray("result");
            JSONObject result  = resultArray.getJSONObject(0);

            // Any other success value leaves coinTotal and the wallet text unchanged; a missing
            // key or a non-integer coin_total throws JSONException, which is only printed.
            if (result.getString("success").equals("1")) {

                owner.coinTotal = result.getInt("coin_total");

                MainActivity.walletText.setText(String.valueOf(owner.coinTotal));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
