package app.ui2;

import android.app.Dialog;
import android.view.View;

/**
 * Listener that dismisses the dialog when its view is clicked.
 */
public class ScratchResultCloseListener implements View.OnClickListener {
    /**
     * The dialog is fixed at construction, and every click on the view dismisses it.
     */
    public final Dialog dialog;

    public ScratchResultCloseListener(ScratchCardFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
