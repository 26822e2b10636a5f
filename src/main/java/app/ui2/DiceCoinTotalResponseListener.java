package app.ui2;

import android.annotation.SuppressLint;

import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiceCoinTotalResponseListener implements com.android.volley.Response.Listener {

    public final DiceRollFragment owner;

    public DiceCoinTotalResponseListener(DiceRollFragment diceRollFragment) {
        owner = diceRollFragment;

    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onResponse(Object response) {

        String jsonStr = (String) response;

        try {

            JSONObject json = new JSONObject(jsonStr);

            JSONArray result = json.getJSONArray("result");
            JSONObject j  = result.getJSONObject(0);

            if (j.getString("success").equals("1")) {

                owner.spinCount = j.getInt("coin_total");

                MainActivity.walletText.setText(String.valueOf(owner.spinCount));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
