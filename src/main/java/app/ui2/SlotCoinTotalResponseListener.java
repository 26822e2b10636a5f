/*
 * Typed String listener that reads the first element of the reply's result array. When success is
 * "1", it saves coin_total on the slot fragment and writes it to MainActivity's static walletText.
 * Other success values are ignored, and JSON errors are only printed.
 */
package app.ui2;

import android.annotation.SuppressLint;

import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SlotCoinTotalResponseListener implements com.android.volley.Response.Listener<String> {
    public final SlotMachineFragment slotFragment;

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            JSONArray array = object.getJSONArray("result");
            JSONObject result = array.getJSONObject(0);

            String success = result.getString("success");

            if (success.equals("1")) {
                // If coin_total is missing or not numeric, getInt throws before anything is
                // assigned, so both coinTotal and walletText keep their old values.
                slotFragment.coinTotal = result.getInt("coin_total");
                MainActivity.walletText.setText(String.valueOf(slotFragment.coinTotal));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public SlotCoinTotalResponseListener(SlotMachineFragment slotFragment) {
        this.slotFragment = slotFragment;
    }
}
