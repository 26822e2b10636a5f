/*
 * Handles the string response to a redeem request. It parses the JSON, reads the first element of
 * its "result" array and shows that element's "msg" text as a long toast. When "success" is "1" it
 * also restarts MainActivity in a fresh task; a parse failure is only logged.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RedeemResponseListener implements Response.Listener {
    public final FragmentsActivity activity;

    public RedeemResponseListener(FragmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // The request must deliver a String, since any other type throws a ClassCastException
        // here.
        String response = (String) o;
        JSONArray result = null;
        JSONObject json = null;
        try {
            json = new JSONObject(response);
            result = json.getJSONArray("result");
            JSONObject jsonResult = null;
            jsonResult = result.getJSONObject(0);
            String success = jsonResult.getString("success");
            String message = jsonResult.getString("msg");
            // A success value other than "0" or "1" shows no toast and navigates nowhere.
            if (success.equals("0")) {
                Toast.makeText(activity.getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
            } else if (success.equals("1")) {
                Toast.makeText(activity.getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
                try {
                    Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                    // Together these flags clear the existing task, so MainActivity becomes the
                    // only screen and back does not return to the redeem flow.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
