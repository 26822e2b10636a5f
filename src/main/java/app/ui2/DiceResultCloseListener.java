/*
 * Click handler that dismisses the dialog it was given; the DiceRollFragment argument is not
 * stored.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public class DiceResultCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public DiceResultCloseListener(DiceRollFragment owner, Dialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
