package app.callbacks;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.welvofen.watchandearn.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the login fields from the profile JSON, then starts the social login with them.
 */
public class LoginUserCallback implements GraphRequest.GraphJSONObjectCallback {

    public final LoginActivity activity;
    public final AccessToken callback;

    public LoginUserCallback(LoginActivity activity, AccessToken callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        try {
            activity.facebookUserId = callback.getUserId();
            activity.facebookProfileId = callback.getUserId();

            try {
                // getString returns the text "null" for a JSON null. That, a missing key or a null
                // object all fall back to a placeholder email built from the profile id.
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

                // The name gets the same fallback and is stored in googleId.
                if (object.getString("name").equals("null")) {
                    activity.googleId = "Guest User";
                } else {
                    activity.googleId = object.getString("name");
                }
            } catch (JSONException | NullPointerException je) {
                je.printStackTrace();
                activity.googleId = "Guest User";
            }
            // The part of the email before "@" becomes the username
            try {
                activity.username = activity.email.split("@")[0];
            } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                e.printStackTrace();
            }
            try {
                String[] nameParts = activity.googleId.split(" ");
                String firstName = nameParts[0];
                String lastName = nameParts[1];
            } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                e.printStackTrace();
            }
            try {
                activity.loginSocial(activity.username, activity.facebookUserId);
            } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
