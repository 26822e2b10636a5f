/*
 * Parses a JSON string reply shaped {"result":[{...}]}. When the first element's success is "1",
 * it stores that element's integer coin_total on the fragment and shows it in MainActivity's
 * static walletText. Any other success value changes nothing, and JSON errors are only printed.
 */
package app.ui2;

import android.annotation.SuppressLint;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScratchCoinTotalResponseListener implements Response.Listener {
    public final ScratchCardFragment fragment;

    public ScratchCoinTotalResponseListener(ScratchCardFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onResponse(Object response) {
        // The cast needs a String reply, which StringRequest delivers. Any other type would throw
        // ClassCastException, which the JSONException catch does not cover.
        String jsonValue = (String) response;

        try {
            JSONObject mainObject = new JSONObject(jsonValue);
            JSONArray array = mainObject.getJSONArray("result");
            JSONObject object = array.getJSONObject(0);

            String success = object.getString("success");

            if (success.equals("1")) {
                // getInt accepts a number or a numeric string, so 250 and "250" both give 250. A
                // missing key throws JSONException and leaves coinTotal and walletText unchanged.
                fragment.coinTotal = object.getInt("coin_total");
                MainActivity.walletText.setText(String.valueOf(fragment.coinTotal));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
