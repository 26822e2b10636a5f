/*
 * Applies the play-limit reply to the scratch screen. On success "1" it stores the first result's
 * count and coins on the fragment, then shows the remaining plays (daily limit minus count,
 * floored at 0), the limit and the coin reward. adType "free" reads
 * MainActivity.dailyScratchLimit, and any other adType reads dailyScratchLimitSub. Other success
 * values show a toast, and JSON errors are printed.
 */
package app.ui2;

import android.widget.Toast;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScratchLimitResponseListener implements Response.Listener {

    public final String adType;
    public final ScratchCardFragment fragment;

    public ScratchLimitResponseListener(ScratchCardFragment fragment, String adType) {
        this.fragment = fragment;
        this.adType = adType;
    }

    @Override
    public void onResponse(Object response) {
        String jsonValue = (String) response;

        try {
            JSONObject mainObject = new JSONObject(jsonValue);
            JSONArray array = mainObject.getJSONArray("result");
            JSONObject object = array.getJSONObject(0);

            String success = object.getString("success");

            if (success.equals("1")) {

                // count and coins are kept as strings. A JSON null comes back as the text "null",
                // which the checks below test for.
                fragment.playCount = object.getString("count");
                fragment.rewardCoins = object.getString("coins");

                try {
                    if (adType.equals("free")) {
                        if (!MainActivity.dailyScratchLimit.equals("null")) {
                            // Example: limit "10" and count "3" give k = 7, while count "12" gives
                            // -2, which is shown as 0.
                            int k = Integer.parseInt(MainActivity.dailyScratchLimit) -
                                    Integer.parseInt(fragment.playCount);
                            Integer.parseInt(MainActivity.dailyScratchLimit);
                            if (k >= 0) {
                                fragment.countText.setText(String.valueOf(k));
                            } else {
                                fragment.countText.setText("0");
                            }
                            // totalText gets the limit whichever branch ran above.
                            fragment.totalText.setText(MainActivity.dailyScratchLimit);
                        }
                        // The coin view is set even when the limit was "null" and the count views
                        // were skipped.
                        if (!fragment.rewardCoins.equals("null")) {
                            fragment.coinCountText.setText(fragment.rewardCoins);
                        }
                    } else {
                        if (!MainActivity.dailyScratchLimitSub.equals("null")) {
                            int k = Integer.parseInt(MainActivity.dailyScratchLimitSub) -
                                    Integer.parseInt(fragment.playCount);
                            Integer.parseInt(MainActivity.dailyScratchLimitSub);
                            if (k >= 0) {
                                fragment.countText.setText(String.valueOf(k));
                            } else {
                                fragment.countText.setText("0");
                            }
                            fragment.totalText.setText(MainActivity.dailyScratchLimitSub);
                        }
                        if (!fragment.rewardCoins.equals("null")) {
                            fragment.coinCountText.setText(fragment.rewardCoins);
                        }
                    }
                } catch (NullPointerException | NumberFormatException e) {
                    // A null adType or limit, or a non-numeric limit or count, ends here. Views
                    // set before the failure keep their new text.
                    e.printStackTrace();
                }
            } else {
                // Reached for any success value other than "1".
                Toast.makeText(fragment.getActivity(), "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
