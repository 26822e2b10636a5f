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
public class FacebookRegisterProfileCallback implements GraphRequest.GraphJSONObjectCallback {

    public final RegisterActivity activity;
    public final AccessToken accessToken;

    public FacebookRegisterProfileCallback(RegisterActivity activity, AccessToken accessToken) {
        this.activity = activity;
        this.accessToken = accessToken;
    }

    @Override
    public void onCompleted(JSONObject profile, GraphResponse response) {
        try {
            // Both fields receive the same value from accessToken.
            activity.facebookUserId = accessToken.getUserId();
            activity.facebookProfileId = accessToken.getUserId();

            try {
                // A JSON null (read as the text "null"), a missing key or a null profile gives a
                // placeholder email built from facebookProfileId.
                if (profile.getString("email").equals("null")) {
                    activity.email = activity.facebookProfileId + "@demo.com";
                } else {
                    activity.email = profile.getString("email");
                }
            } catch (JSONException | NullPointerException je) {
                je.printStackTrace();
                activity.email = activity.facebookProfileId + "@demo.com";
            }
            try {

                // The name falls back to "Guest User" under the same conditions.
                if (profile.getString("name").equals("null")) {
                    activity.fullName = "Guest User";
                } else {
                    activity.fullName = profile.getString("name");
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
