/*
 * Volley listener that reads the daily limits reply into MainActivity's static fields, where any
 * code in the process can read the values. The body must be an object whose result array holds the
 * answer in its first element. Only a success value of 1 copies anything, and the values are
 * stored as strings without parsing.
 */
package app.callbacks;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainLimitsResponseListener implements Response.Listener<String> {

    public final MainActivity activity;

    public MainLimitsResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONArray resultArray = json.getJSONArray("result");
            // Only element 0 is read. An empty array throws JSONException, which is logged and
            // leaves every limit unchanged.
            JSONObject result = resultArray.getJSONObject(0);
            String success = result.getString("success");
            if (success.equals("1")) {
                // Twelve keys are copied: six base values and six with the _sub suffix. A missing
                // key throws partway, so the fields before it are updated and the ones after it
                // keep their old values.
                MainActivity.dailySpinLimit = result.getString("daily_spin_limit");
                MainActivity.dailyScratchLimit = result.getString("daily_scratch_limit");
                MainActivity.dailyCheckinCoin = result.getString("daily_checkin_coin");
                MainActivity.dailySlotLimit = result.getString("daily_slot_limit");
                MainActivity.dailyDiceLimit = result.getString("daily_dice_limit");
                MainActivity.dailyWatchLimit = result.getString("daily_watch_limit");
                MainActivity.dailySpinLimitSub = result.getString("daily_spin_limit_sub");
                MainActivity.dailyScratchLimitSub = result.getString("daily_scratch_limit_sub");
                MainActivity.dailyCheckinCoinSub = result.getString("daily_checkin_coin_sub");
                MainActivity.dailySlotLimitSub = result.getString("daily_slot_limit_sub");
                MainActivity.dailyDiceLimitSub = result.getString("daily_dice_limit_sub");
                MainActivity.dailyWatchLimitSub = result.getString("daily_watch_limit_sub");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
