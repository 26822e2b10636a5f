/*
 * Close-button handler for the check-in countdown dialog: a click dismisses the dialog it was
 * given, and the adapter argument is not kept.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;

public class CountdownDialogCloseListener implements View.OnClickListener {

    public final Dialog dialog;

    public CountdownDialogCloseListener(DashboardAdapter adapter, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
