/*
 * Handles the server's reply to a social login. The first object of the "result" array gives
 * "success" and "msg". Both "0" and "1" show the message in a snackbar, and "1" also saves the
 * session and opens the main screen on a fresh task. The progress indicator is hidden after either
 * branch, but not when the JSON fails to parse.
 */
package app.callbacks;

import android.content.Intent;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;
import com.welvofen.watchandearn.activity.LoginActivity;
import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialLoginResponseListener implements Response.Listener<String> {
    /**
     * Identifier from the social sign-in, saved where the password login saves the password when
     * the login succeeds.
     */
    public final String loginId;
    public final LoginActivity activity;

    public SocialLoginResponseListener(LoginActivity activity, String loginId) {
        this.activity = activity;
        this.loginId = loginId;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject result = new JSONObject(response).getJSONArray("result").getJSONObject(0);
            String success = result.getString("success");
            String message = result.getString("msg");
            if (success.equals("0")) {
                Snackbar.make(this.activity.rootLayout, message + "", Snackbar.LENGTH_LONG).show();
            } else if (success.equals("1")) {
                Snackbar.make(this.activity.rootLayout, message + "", Snackbar.LENGTH_LONG).show();
                this.activity.sessionManager.saveLogin(this.activity.username, this.loginId);
                Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.activity.startActivity(intent);
                this.activity.finish();
            }
            // This runs for any success value, and on "1" it runs even after finish().
            LoginActivity.hideProgress(activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
