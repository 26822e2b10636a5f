/*
 * Applies the slot play-limit reply. On success "1" it stores the first result's count in
 * pendingTitle and its coins in pendingMessage, then shows the remaining plays (limit minus count,
 * floored at 0), the limit and the coin value. type "free" uses MainActivity.dailySlotLimit, and
 * any other type uses dailySlotLimitSub. Other success values show a toast, and JSON errors are
 * printed.
 */
package app.ui2;

import android.widget.TextView;
import android.widget.Toast;

import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SlotLimitResponseListener implements com.android.volley.Response.Listener {

    public final SlotMachineFragment fragment;
    public final String type;
    public SlotLimitResponseListener(SlotMachineFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResponse(Object response) {
        String string_response = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(string_response);
            JSONArray jsonArray = jsonObject.getJSONArray("result");
            JSONObject result = jsonArray.getJSONObject(0);
            if (result.getString("success").equals("1")) {
                // Both values are kept as strings. A JSON null reads back as the text "null",
                // which the checks below compare against.
                fragment.pendingTitle = result.getString("count");
                fragment.pendingMessage = result.getString("coins");
                try {
                    if (type.equals("free")) {
                        if (!MainActivity.dailySlotLimit.equals("null")) {
                            // Example: limit "5" and count "2" give 3, while count "7" gives -2
                            // and the view shows 0.
                            int newCount = (Integer.parseInt(MainActivity.dailySlotLimit)) - (Integer.parseInt(fragment.pendingTitle));
                            int newTotal = Integer.parseInt(MainActivity.dailySlotLimit);
                            if (newCount >= 0) {
                                fragment.countTv.setText(String.valueOf(newCount));
                                // totalTv shows the limit text in both branches.
                                fragment.totalTv.setText(MainActivity.dailySlotLimit);
                            } else {
                                fragment.countTv.setText("0");
                                fragment.totalTv.setText(MainActivity.dailySlotLimit);
                            }
                        }
                        // Returning here skips only the coin view, because the count and total
                        // views are already set.
                        if (fragment.pendingMessage.equals("null"))
                            return;
                        fragment.coinTv.setText(fragment.pendingMessage);
                    } else {
                        if (!MainActivity.dailySlotLimitSub.equals("null")) {
                            int newCount = (Integer.parseInt(MainActivity.dailySlotLimitSub)) - (Integer.parseInt(fragment.pendingTitle));
                            int newTotal = Integer.parseInt(MainActivity.dailySlotLimitSub);
                            if (newCount >= 0) {
                                fragment.countTv.setText(String.valueOf(newCount));
                                fragment.totalTv.setText(MainActivity.dailySlotLimitSub);
                            } else {
                                fragment.countTv.setText("0");
                                fragment.totalTv.setText(MainActivity.dailySlotLimitSub);
                            }
                        }
                        if (fragment.pendingMessage.equals("null"))
                            return;
                        fragment.coinTv.setText(fragment.pendingMessage);
                    }
                } catch (NullPointerException | NumberFormatException e) {
                    // A null type or limit, or a non-numeric limit or count, ends here. Views set
                    // before the failure keep their new text.
                    e.printStackTrace();
                }
            } else {
                // Reached for any success value other than "1".
                Toast.makeText(fragment.getActivity(), "Something went wrong", Toast.LENGTH_LONG)
                        .show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
