package app.callbacks;

import com.welvofen.watchandearn.activity.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the registration fields from the profile JSON, then calls applySocialSignIn with them.
 */
public class RegisterUserCallback implements c.g.u.f_2 {

    public final RegisterActivity activity;
    public final c.g.a_2 callback;

    public RegisterUserCallback(RegisterActivity activity, c.g.a_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void a(JSONObject object, c.g.y response) {
        try {
            // Both fields receive the same value from callback.
            activity.pendingLinkCode = callback.j;
            activity.pendingStatus = callback.j;

            try {
                // A JSON null (read as the text "null"), a missing key or a null object gives a
                // placeholder email built from pendingStatus.
                if (object.getString("email").equals("null")) {
                    activity.email = activity.pendingStatus + "@demo.com";
                } else {
                    activity.email = object.getString("email");
                }
            } catch (JSONException | NullPointerException je) {
                je.printStackTrace();
                activity.email = activity.pendingStatus + "@demo.com";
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
            activity.applySocialSignIn(activity.pendingLinkCode, activity.pendingStatus, activity.fullName, activity.email);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
