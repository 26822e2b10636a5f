/*
 * Loads the welcome dialog's content from a server reply into the main activity. When "success" is
 * "1", it copies the id, icon, title, description, external link, button text, seen flag and coins
 * into the activity's fields. It shows the dialog only if the seen flag is unset. A JSON error
 * stops the rest quietly, and fields already copied keep their new values.
 */
package app.callbacks;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeDialogLoadListener implements Response.Listener<String> {

	public final MainActivity activity;

	public WelcomeDialogLoadListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {

		try {
			JSONArray resultsArray = new JSONObject(response)
					.getJSONArray("result");

			JSONObject json = resultsArray.getJSONObject(0);

			String resultFlag = json.getString("success");

			if (resultFlag.equals("1")) {

				activity.dialogId = json.getString("id");

				activity.dialogIconUrl = json.getString("icon");
				activity.dialogTitle = json.getString("title");
				activity.dialogMessage = json.getString("description");

				activity.dialogLink = json.getString("external_link");
				activity.dialogButtonLabel = json.getString("button_text");

				// A JSON null reads as the text "null", which is the unseen case tested below.
				activity.dialogSeen = json.getString("is_seen");

				// getInt also accepts numeric text such as "5"; a non-numeric value throws
				// JSONException and the dialog is not shown.
				activity.dialogCoins = json.getInt("coins");

				// Only show the dialog when it has not been seen yet
				if (activity.dialogSeen.equals("null")) {

					activity.showSubscribeDialog(activity.dialogId, activity.dialogIconUrl, activity.dialogTitle, activity.dialogMessage, activity.dialogLink, activity.dialogButtonLabel, activity.dialogCoins);
				}
			}

		} catch (JSONException e) {

			e.printStackTrace();
		}

	}
}
