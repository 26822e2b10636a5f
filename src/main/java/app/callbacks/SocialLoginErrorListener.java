/*
 * Handles a failed social login request by hiding the login screen's progress through
 * LoginActivity.hideProgress and then printing the error's stack trace; the user gets no message.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.LoginActivity;

public class SocialLoginErrorListener implements Response.ErrorListener {
    public final LoginActivity activity;

    public SocialLoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LoginActivity.hideProgress(activity);
        error.printStackTrace();
    }
}
