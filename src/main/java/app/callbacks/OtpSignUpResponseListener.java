/*
 * Handles the server's reply to a plain sign-up from the OTP screen. The first object of the
 * "result" array carries "success" and "msg". On "0" the progress bar is hidden and the message is
 * shown in a snackbar, keeping the user on this screen. On "1" the message is toasted, the login
 * screen is opened on a fresh task and this activity finishes.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;
import com.welvofen.watchandearn.activity.LoginActivity;
import com.welvofen.watchandearn.activity.OTPActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtpSignUpResponseListener implements Response.Listener<String> {
    public final OTPActivity activity;

    public OtpSignUpResponseListener(OTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONArray result = null;
        JSONObject json = null;
        try {
            json = new JSONObject(response);
            result = json.getJSONArray("result");
            JSONObject jsonResult = null;
            jsonResult = result.getJSONObject(0);
            String success = jsonResult.getString("success");
            String message = jsonResult.getString("msg");
            // Unlike the referred sign-up reply, "0" does not go back; a value other than "0" or
            // "1" leaves the progress bar visible.
            if (success.equals("0")) {
                activity.progressBar.setVisibility(View.GONE);
                Snackbar.make(activity.rootLayout, ""+message, Snackbar.LENGTH_LONG).show();
            } else if (success.equals("1")) {
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, ""+message, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        } catch (JSONException e) {
            // A missing key or a malformed body still hides the progress bar, so the screen does
            // not stay busy.
            e.printStackTrace();
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
