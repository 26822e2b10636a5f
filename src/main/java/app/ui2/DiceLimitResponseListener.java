/*
 * Turns the server's dice usage reply into the counter texts: it takes the first result, stores
 * count in statusTitle and coins in statusMessage, then shows plays left, the daily limit and the
 * coin figure. The mode picks the limit: "free" uses MainActivity.dailyDiceLimit, any other value
 * uses dailyDiceLimitSub.
 */
package app.ui2;

import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiceLimitResponseListener implements com.android.volley.Response.Listener<String> {
    public final DiceRollFragment fragment;
    public final String mode;

    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            JSONArray array = object.getJSONArray("result");
            JSONObject result = array.getJSONObject(0);
            String success = result.getString("success");
            if (success.equals("1")) {
                // A JSON null comes back from getString as the text "null", which the checks below
                // screen out.
                fragment.statusTitle = result.getString("count");
                fragment.statusMessage = result.getString("coins");
                // try to update counting
                try {
                    if (mode.equals("free")) {
                        if (!MainActivity.dailyDiceLimit.equals("null")) {
                            // Plays left is limit minus count, clamped at zero: limit "10" with
                            // count "3" shows 7, while count "12" gives -2 and shows 0.
                            int playCount = Integer.parseInt(MainActivity.dailyDiceLimit) - Integer.parseInt(fragment.statusTitle);
                            int rechargeCount = Integer.parseInt(MainActivity.dailyDiceLimit);
                            if (playCount >= 0) {
                                fragment.countTv.setText(String.valueOf(playCount));
                            } else {
                                fragment.countTv.setText("0");
                            }
                            fragment.totalTv.setText(MainActivity.dailyDiceLimit);
                        }
                        if (!fragment.statusMessage.equals("null"))
                            fragment.coinTv.setText(fragment.statusMessage);
                    } else {
                        if (!MainActivity.dailyDiceLimitSub.equals("null")) {
                            int playCount = Integer.parseInt(MainActivity.dailyDiceLimitSub) - Integer.parseInt(fragment.statusTitle);
                            int rechargeCount = Integer.parseInt(MainActivity.dailyDiceLimitSub);
                            if (playCount >= 0) {
                                fragment.countTv.setText(String.valueOf(playCount));
                            } else {
                                fragment.countTv.setText("0");
                            }
                            fragment.totalTv.setText(MainActivity.dailyDiceLimitSub);
                        }
                        if (!fragment.statusMessage.equals("null"))
                            fragment.coinTv.setText(fragment.statusMessage);
                    }

                } catch (NullPointerException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public DiceLimitResponseListener(DiceRollFragment fragment, String mode) {
        this.fragment = fragment;
        this.mode = mode;
    }
}
