/*
 * Applies the spin limit answer to SpinWinFragment. On success, it stores the used "count" and the
 * "coins" text. It then shows the remaining spins against a daily limit chosen by type: "free"
 * uses MainActivity.dailySpinLimit, and any other type uses dailySpinLimitSub. A success code
 * other than "1" shows a toast, and unreadable JSON is only logged.
 */
package app.ui2;

import android.widget.Toast;

import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpinLimitResponseListener implements com.android.volley.Response.Listener {

    public final SpinWinFragment host;

    /**
     * Chooses which daily limit applies; any value other than "free" selects the subscriber limit.
     */
    public final String type;

    public SpinLimitResponseListener(SpinWinFragment host, String ad) {

        this.host = host;
        type = ad;
    }

    @Override
    public void onResponse(Object response) {

        String jsonStr = (String) response;
        try {

            JSONObject json = new JSONObject(jsonStr);

            JSONArray result = json.getJSONArray("result");
            JSONObject j  = result.getJSONObject(0);

            if (j.getString("success").equals("1")) {

                // Used spin count, kept as text and parsed below.
                host.unusedText = j.getString("count");

                // Coin balance as text; the server sends the string "null" when it has none.
                host.unusedLabel = j.getString("coins");

                try{

                    if(type.equals("free")) {

                        // An unset limit arrives as the text "null". In that case the counters are
                        // left as they were, but the coin text can still be updated.
                        if(!MainActivity.dailySpinLimit.equals("null")) {

                            // Remaining spins are the limit minus those used, never below zero. A
                            // limit of 10 with 3 used shows 7; with 12 used the result is -2, so
                            // "0" is shown. The total always shows the limit itself.
                            int newCount = Integer.parseInt(MainActivity.dailySpinLimit) - Integer.parseInt(host.unusedText);
                            int amount = Integer.parseInt(MainActivity.dailySpinLimit);

                            if(newCount >= 0) {

                                host.countText.setText(String.valueOf(newCount));
                                host.totalText.setText(MainActivity.dailySpinLimit);
                            } else {

                                host.countText.setText("0");
                                host.totalText.setText(MainActivity.dailySpinLimit);
                            }
                        }

                        // With no coin value, the method returns and leaves coinText unchanged.
                        if(host.unusedLabel.equals("null")) return;

                        host.coinText.setText(host.unusedLabel);
                    }
                    else {

                        // Same logic as the free branch, against the subscriber limit.
                        if (!MainActivity.dailySpinLimitSub.equals("null")) {

                            int newCount = Integer.parseInt(MainActivity.dailySpinLimitSub) - Integer.parseInt(host.unusedText);
                            int amount = Integer.parseInt(MainActivity.dailySpinLimitSub);
                            if(newCount >= 0) {
                                host.countText.setText(String.valueOf(newCount));
                                host.totalText.setText(MainActivity.dailySpinLimitSub);
                            } else {
                                host.countText.setText("0");
                                host.totalText.setText(MainActivity.dailySpinLimitSub);
                            }
                        }
                        if(host.unusedLabel.equals("null")) return;

                        host.coinText.setText(host.unusedLabel);
                    }

                } catch (NullPointerException | NumberFormatException ex) {
                    // A non-numeric limit or count, or a null limit string, ends up here. The spin
                    // counters then keep their old text, and the coin text is not updated.
                    ex.printStackTrace();
                }
            } else {
                // Unlike the JSON and number failures, a non-success code is shown to the user.
                Toast toast = Toast.makeText(host.getActivity(), "Something went wrong", Toast.LENGTH_LONG);
                toast.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
