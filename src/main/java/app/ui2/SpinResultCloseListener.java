/*
 * Click handler that closes the result dialog passed to it; the fragment reference is dropped.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public class SpinResultCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public SpinResultCloseListener(SpinWinFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
