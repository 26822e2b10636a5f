package app.callbacks;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.welvofen.watchandearn.activity.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the registration fields from the profile JSON, then calls registerWithFacebook with them.
 */
public class RegisterUserCallback implements GraphRequest.GraphJSONObjectCallback {

    public final RegisterActivity activity;
    public final AccessToken callback;

    public RegisterUserCallback(RegisterActivity activity, AccessToken callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        try {
            // Both fields receive the same value from callback.
            activity.facebookUserId = callback.getUserId();
            activity.facebookProfileId = callback.getUserId();

            try {
                // A JSON null (read as the text "null"), a missing key or a null object gives a
                // placeholder email built from facebookProfileId.
                if (object.getString("email").equals("null")) {
                    activity.email = activity.facebookProfileId + "@demo.com";
                } else {
                    activity.email = object.getString("email");
                }
            } catch (JSONException | NullPointerException je) {
                je.printStackTrace();
                activity.email = activity.facebookProfileId + "@demo.com";
            }
            try {

                // The name falls back to "Guest User" under the same conditions.
                if (object.getString("name").equals("null")) {
                    activity.fullName = "Guest User";
                } else {
                    activity.fullName = object.getString("name");
                }
            } catch (JSONException | NullPointerException je) {
                je.printStackTrace();
                activity.fullName = "Guest User";
            }
            RegisterActivity.registerWithFacebook(activity, activity.facebookUserId, activity.facebookProfileId, activity.fullName, activity.email);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
