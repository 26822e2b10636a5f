/*
 * Graph request callback that logs the user out through the Facebook login manager once the
 * request completes, whatever the response holds.
 */
package app.callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.welvofen.watchandearn.activity.LoginActivity;

public class FacebookLogoutListener implements GraphRequest.Callback {
    public final LoginActivity activity;

    public FacebookLogoutListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(GraphResponse result) {
        LoginManager.getInstance().logOut();
    }
}
