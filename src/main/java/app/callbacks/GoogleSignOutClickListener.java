package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class GoogleSignOutClickListener implements View.OnClickListener {

	public final MainActivity activity;
	public final Dialog dialog;

	public GoogleSignOutClickListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		dialog.dismiss();

		if (activity.googleApiClient != null && activity.googleApiClient.d()) {

			// Signing out of a connected Google client ends in an exception here
			c.i.b.c.c.a.d.d.g_2 signInApi = (c.i.b.c.c.a.d.d.g_2) c.i.b.c.c.a.a_2.f;
			throw null;
		} else {

			if (c.g.a_2.c() != null) {

				activity.logoutFacebook();

			}else {

				activity.sessionManager.logoutUser();

			}

		}

	}
}
