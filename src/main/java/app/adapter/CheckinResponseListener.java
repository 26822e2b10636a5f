package app.adapter;

import android.widget.Toast;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MainActivity;

import app.callbacks.MainCheckinResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the check-in reply, a JSON object whose "result" array has a first entry holding
 * "success" and "msg" strings.
 */
public class CheckinResponseListener implements Response.Listener {

    public final DashboardAdapter adapter;

    public CheckinResponseListener(DashboardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(Object response) {

        String responseBody = (String) response;

        try {
            // first entry of the "result" array
            JSONObject responseObject = new JSONObject(responseBody).getJSONArray("result").getJSONObject(0);
            String success = responseObject.getString("success");
            String msg = responseObject.getString("msg");

            // A missing key or an empty array throws JSONException, which is caught below. Any
            // success value other than "0" or "1" shows a toast.
            if (success.equals("0")) {

                // "0" means the reward has been taken already; msg holds the remaining seconds
                int timeInSecs = Integer.parseInt(msg);

                // msg must be whole seconds. Non-numeric text throws NumberFormatException, which
                // this method does not catch.
                DashboardAdapter.showRewardTakenDialog(adapter, timeInSecs);

            } else if (success.equals("1")) {

                // the same answer as the home screen's check-in: new balance and success dialog
                new MainCheckinResponseListener((MainActivity) adapter.activity).onResponse(responseBody);
            } else {
                Toast.makeText(adapter.activity, "ERROR_UNKNOWN", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
