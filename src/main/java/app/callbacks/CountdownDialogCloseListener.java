/*
 * Dismisses the dialog passed to the constructor each time the listened view is clicked.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class CountdownDialogCloseListener implements View.OnClickListener {
    /**
     * Kept alongside the dialog, but onClick never reads it.
     */
    public final MainActivity activity;
    public final Dialog dialog;

    public CountdownDialogCloseListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
