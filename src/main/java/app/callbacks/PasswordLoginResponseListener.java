/*
 * Volley listener for the password login reply. It reads success and msg from the first result
 * element and shows msg for 0 or 1. On 1 it also saves the credentials and replaces the task with
 * MainActivity, and any other success value does nothing.
 */
package app.callbacks;

import android.content.Intent;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;
import com.welvofen.watchandearn.activity.LoginActivity;
import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PasswordLoginResponseListener implements Response.Listener<String> {

    public final LoginActivity activity;

    public PasswordLoginResponseListener(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONArray results = json.getJSONArray("result");
            JSONObject result = results.getJSONObject(0);
            String success = result.getString("success");
            String msg = result.getString("msg");
            if (success.equals("0")) {
                Snackbar.make(activity.rootLayout, "" + msg, Snackbar.LENGTH_LONG).show();
            } else if (success.equals("1")) {

                Snackbar.make(activity.rootLayout, "" + msg, Snackbar.LENGTH_LONG).show();
                // saveLogin stores the username and password already held by the activity, so
                // those fields must be set before the request is sent.
                activity.sessionManager.saveLogin(activity.username, activity.password);
                Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                // CLEAR_TASK together with NEW_TASK empties the current task, so Back from
                // MainActivity does not return to the login screen, and finish ends this activity
                // as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
