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
                MainActivity.zeroValueA = obj2.getString("daily_spin_limit");
                MainActivity.freeScratchLimit = obj2.getString("daily_scratch_limit");
                MainActivity.zeroValueC = obj2.getString("daily_checkin_coin");
                MainActivity.zeroValueD = obj2.getString("daily_slot_limit");
                MainActivity.freeLimit = obj2.getString("daily_dice_limit");
                MainActivity.zeroValueF = obj2.getString("daily_watch_limit");
                MainActivity.zeroValueG = obj2.getString("daily_spin_limit_sub");
                MainActivity.premiumScratchLimit = obj2.getString("daily_scratch_limit_sub");
                MainActivity.zeroValueI = obj2.getString("daily_checkin_coin_sub");
                MainActivity.zeroValueJ = obj2.getString("daily_slot_limit_sub");
                MainActivity.paidLimit = obj2.getString("daily_dice_limit_sub");
                MainActivity.zeroValueL = obj2.getString("daily_watch_limit_sub");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
