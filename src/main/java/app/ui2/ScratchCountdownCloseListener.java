/*
 * Click listener that dismisses the dialog given at construction. The fragment argument is
 * ignored, and every click calls dismiss on that same dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public class ScratchCountdownCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public ScratchCountdownCloseListener(ScratchCardFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
