/*
 * Confirms logout. It signs out of Google when the activity's Google client is connected;
 * otherwise it takes the Facebook logout path when a Facebook access token exists, and otherwise
 * it clears the session directly.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.Auth;
import com.welvofen.watchandearn.activity.MainActivity;

public class LogoutConfirmClickListener implements View.OnClickListener {

	public final MainActivity activity;
	public final Dialog dialog;

	public LogoutConfirmClickListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		// The dialog is dismissed before any sign-out branch runs.
		dialog.dismiss();

		if (activity.googleApiClient != null && activity.googleApiClient.isConnected()) {

			Auth.GoogleSignInApi.signOut(activity.googleApiClient);
			activity.sessionManager.logoutUser();
		} else {

			if (AccessToken.getCurrentAccessToken() != null) {

				activity.logoutFacebook();

			}else {

				activity.sessionManager.logoutUser();

			}

		}

	}
}
