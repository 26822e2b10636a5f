/*
 * Handles the server's reply to a referred sign-up from the OTP screen. The first object of the
 * "result" array carries "success" and "msg". On "0" the activity goes back, hides the progress
 * bar and shows the message in a snackbar. On "1" it toasts the message and opens the login screen
 * on a fresh task before finishing. Malformed JSON only hides the progress bar, and other success
 * values change nothing.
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

public class OtpReferredSignUpResponseListener implements Response.Listener<String> {

	public final OTPActivity activity;

	public OtpReferredSignUpResponseListener(OTPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		try {
			JSONArray resultsArray = new JSONObject(response).getJSONArray("result");
			JSONObject json = resultsArray.getJSONObject(0);
			String resultFlag = json.getString("success");
			String resultData = json.getString("msg");

			if (resultFlag.equals("0")) {

				activity.getOnBackPressedDispatcher().onBackPressed();

				activity.progressBar.setVisibility(View.GONE);

				Snackbar.make(activity.rootLayout, "" + resultData, Snackbar.LENGTH_LONG)
						.show();

			} else if (resultFlag.equals("1")) {

				activity.progressBar.setVisibility(View.GONE);

				Toast.makeText(activity, "" + resultData, Toast.LENGTH_SHORT)
						.show();

				Intent loginIntent = new Intent(

						activity.getApplicationContext(), LoginActivity.class);
				// NEW_TASK together with CLEAR_TASK empties the existing task, so Back from the
				// login screen does not return to the OTP flow.
				loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				activity.startActivity(loginIntent);
				activity.finish();
			}

		} catch (JSONException e) {
			e.printStackTrace();

			activity.progressBar.setVisibility(View.GONE);
		}
	}
}
