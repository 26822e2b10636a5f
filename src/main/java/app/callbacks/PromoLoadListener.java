package app.callbacks;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromoLoadListener implements Response.Listener<String> {

	public final MainActivity activity;

	public PromoLoadListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {

		String ss = (String) response;
		try {
			JSONArray resultsArray = new JSONObject(ss)
					.getJSONArray("result");

			JSONObject json = resultsArray.getJSONObject(0);

			String resultFlag = json.getString("success");

			if (resultFlag.equals("1")) {

				activity.dialogButtonText = json.getString("id");

				activity.dialogIconUrl = json.getString("icon");
				activity.dialogTitle = json.getString("title");
				activity.dialogMessage = json.getString("description");

				activity.shareText = json.getString("external_link");
				activity.dialogLinkUrl = json.getString("button_text");

				activity.telegramLink = json.getString("is_seen");

				activity.listPosition = json.getInt("coins");

				// Only show the dialog when it has not been seen yet
				if (activity.telegramLink.equals("null")) {

					activity.showSubscribeDialog(activity.dialogButtonText, activity.dialogIconUrl, activity.dialogTitle, activity.dialogMessage, activity.shareText, activity.dialogLinkUrl, activity.listPosition);
				}
			}

		} catch (JSONException e) {

			e.printStackTrace();
		}

	}
}
