package app.callbacks;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the daily limits from the server into static MainActivity fields, which every instance
 * shares for the life of the process.
 */
public class MainLimitsResponseListener implements Response.Listener<String> {

    public final MainActivity activity;

    public MainLimitsResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String o) {
        String response = (String) o;

        try {
            JSONObject obj1 = new JSONObject(response);
            JSONArray array = obj1.getJSONArray("result");
            JSONObject obj2 = array.getJSONObject(0);
            String success = obj2.getString("success");
            // Any other success value leaves all limits as they were.
            if (success.equals("1")) {
                // Values stay unparsed strings. A missing key throws partway through, leaving
                // earlier fields updated and later ones unchanged.
                MainActivity.dailySpinLimit = obj2.getString("daily_spin_limit");
                MainActivity.dailyScratchLimit = obj2.getString("daily_scratch_limit");
                MainActivity.dailyCheckinCoin = obj2.getString("daily_checkin_coin");
                MainActivity.dailySlotLimit = obj2.getString("daily_slot_limit");
                MainActivity.dailyDiceLimit = obj2.getString("daily_dice_limit");
                MainActivity.dailyWatchLimit = obj2.getString("daily_watch_limit");
                MainActivity.dailySpinLimitSub = obj2.getString("daily_spin_limit_sub");
                MainActivity.dailyScratchLimitSub = obj2.getString("daily_scratch_limit_sub");
                MainActivity.dailyCheckinCoinSub = obj2.getString("daily_checkin_coin_sub");
                MainActivity.dailySlotLimitSub = obj2.getString("daily_slot_limit_sub");
                MainActivity.dailyDiceLimitSub = obj2.getString("daily_dice_limit_sub");
                MainActivity.dailyWatchLimitSub = obj2.getString("daily_watch_limit_sub");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
