/*
 * Reads the check-in reply, where the first result object carries a success flag and a message.
 * The reply leads to a countdown, an unknown-error toast or a coin credit. Both check-in entries
 * are re-enabled before each of these branches. A credit uses MainActivity's static fields: no
 * expire date or a past one gives the standard amount, and a future date gives the sub amount.
 */
package app.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MainCheckinResponseListener implements Response.Listener<String> {
    public final MainActivity activity;

    public MainCheckinResponseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onResponse(String response) {
        String success;
        String msg;
        try {
            // Expects a top-level object holding a "result" array; only its first element is read.
            JSONObject result = new JSONObject(response).getJSONArray("result").getJSONObject(0);
            success = result.getString("success");
            msg = result.getString("msg");
            if (success.equals("0")) {

                activity.dailyCheckinNav.setEnabled(true);
                activity.dailyCheckinLayout.setEnabled(true);
                // msg must parse as an int; NumberFormatException is not a JSONException, so it
                // leaves this method uncaught.
                MainActivity.showCountdownDialog(activity, Integer.parseInt(msg));
                return;
            } else if (!success.equals("1")) {

                activity.dailyCheckinNav.setEnabled(true);
                activity.dailyCheckinLayout.setEnabled(true);
                Toast.makeText(activity, "ERROR_UNKNOWN", Toast.LENGTH_LONG).show();
                return;
            }
            activity.dailyCheckinNav.setEnabled(true);
            activity.dailyCheckinLayout.setEnabled(true);
        } catch (JSONException e) {
            e.printStackTrace();
            activity.dailyCheckinNav.setEnabled(true);
            activity.dailyCheckinLayout.setEnabled(true);
            return;
        }
        try {
            // From here the response is no longer used; only MainActivity's static fields decide
            // the outcome.
            if (MainActivity.isActive.equals("1")) {
                // The literal text "null" means no expire date and selects the standard amount.
                if (MainActivity.expireDate.equals("null")) {
                    // String.valueOf gives "null" for a null reference too, so both skip the
                    // wallet update; for example, coinTotal 120 and coin "10" show 130.
                    if (!String.valueOf(MainActivity.dailyCheckinCoin).equals("null")) {
                        MainActivity.walletText.setText(String.valueOf(activity.coinTotal + Integer.parseInt(MainActivity.dailyCheckinCoin)));
                    }
                    MainActivity.showSuccessDialog(activity, MainActivity.dailyCheckinCoin);
                    return;
                } else if (new SimpleDateFormat("yyyy-MM-d").parse(MainActivity.expireDate).before(new Date())) {
                    if (!String.valueOf(MainActivity.dailyCheckinCoin).equals("null")) {
                        MainActivity.walletText.setText(String.valueOf(activity.coinTotal + Integer.parseInt(MainActivity.dailyCheckinCoin)));
                    }
                    MainActivity.showSuccessDialog(activity, MainActivity.dailyCheckinCoin);
                    return;
                } else {
                    // An expire date that is not yet past selects the sub amount instead.
                    if (!String.valueOf(MainActivity.dailyCheckinCoinSub).equals("null")) {
                        MainActivity.walletText.setText(String.valueOf(activity.coinTotal + Integer.parseInt(MainActivity.dailyCheckinCoinSub)));
                    }
                    MainActivity.showSuccessDialog(activity, MainActivity.dailyCheckinCoinSub);
                    return;
                }
            } else {
                Toast.makeText(activity, "You account is not active. Please contact us.", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e2) {
            // Parse and number failures in the crediting step are only logged, so no dialog
            // appears.
            e2.printStackTrace();
        }
    }
}
