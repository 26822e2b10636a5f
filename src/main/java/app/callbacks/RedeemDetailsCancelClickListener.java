/*
 * Cancels the redeem details dialog on tap; unlike dismiss, Dialog.cancel also runs any cancel
 * listener registered on that dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.welvofen.watchandearn.activity.FragmentsActivity;

public class RedeemDetailsCancelClickListener implements View.OnClickListener {

	public final FragmentsActivity activity;
	public final Dialog dialog;

	public RedeemDetailsCancelClickListener(FragmentsActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
