/*
 * Volley listener for the password reset reply. Success 1 shows a toast and dismisses the loading
 * dialog. Any other value, or a parse error, dismisses the dialog and shows a failure snackbar.
 */
package app.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;
import com.welvofen.watchandearn.activity.ResetPasswordActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordResponseListener implements Response.Listener<String> {

    public final ResetPasswordActivity activity;

    public ResetPasswordResponseListener(ResetPasswordActivity activity) {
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
            // A missing msg key throws here, so even a reply with success 1 takes the failure
            // path.
            String msg = result.getString("msg");
            if (success.equals("1")) {
                Toast.makeText(activity.getApplicationContext(), "Your password has been updated successfully.", Toast.LENGTH_LONG).show();
                activity.loadingDialog.dismiss();
            } else {
                activity.loadingDialog.dismiss();
                Snackbar.make(activity.rootLayout, "Failed!!! Try again..", Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loadingDialog.dismiss();
            Snackbar.make(activity.rootLayout, "Failed!!! Try again..", Snackbar.LENGTH_LONG).show();
        }
    }
}
