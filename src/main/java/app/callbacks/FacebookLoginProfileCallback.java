/*
 * Turns the Graph API profile from a Facebook login into LoginActivity fields, then starts the
 * social login. Both ids come from the access token, email and googleId from the profile JSON with
 * fallbacks, and username from the email, in that order, because each later step reads the earlier
 * result. Every step has its own try block, so one failure does not skip the next, and an outer
 * catch logs anything else.
 */
package app.callbacks;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.welvofen.watchandearn.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookLoginProfileCallback implements GraphRequest.GraphJSONObjectCallback {

    public final LoginActivity activity;
    public final AccessToken accessToken;

    public FacebookLoginProfileCallback(LoginActivity activity, AccessToken accessToken) {
        this.activity = activity;
        this.accessToken = accessToken;
    }

    @Override
    public void onCompleted(JSONObject profile, GraphResponse response) {
        try {
            // Both ids get the same token user id, and the placeholder email below is built from
            // facebookProfileId, so that email depends on this line having run first.
            activity.facebookUserId = accessToken.getUserId();
            activity.facebookProfileId = accessToken.getUserId();

            try {
                // getString returns the text "null" for a JSON null. That, a missing key or a null
                // profile all fall back to a placeholder email built from the profile id.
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

                if (profile.getString("name").equals("null")) {
                    activity.googleId = "Guest User";
                } else {
                    activity.googleId = profile.getString("name");
                }
            } catch (JSONException | NullPointerException je) {
                je.printStackTrace();
                activity.googleId = "Guest User";
            }
            // The part of the email before "@" becomes the username
            try {
                // Example: text of the form a@b gives a, and text with no @ is kept whole. Text
                // made only of @ characters splits to an empty array, so index 0 throws and
                // username keeps its earlier value.
                activity.username = activity.email.split("@")[0];
            } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                e.printStackTrace();
            }
            try {
                // A one-word name splits to a single part, so nameParts[1] throws and is only
                // logged.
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
