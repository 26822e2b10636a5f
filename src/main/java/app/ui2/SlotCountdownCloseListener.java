/*
 * Dismisses the dialog fixed at construction on each click. The fragment parameter is not used.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public class SlotCountdownCloseListener implements View.OnClickListener{

    public final Dialog dialog;

    public SlotCountdownCloseListener(SlotMachineFragment fragment, Dialog dialog) {
     this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();
    }

}
