/*
 * Click handler that dismisses the countdown dialog it was given; the fragment argument is not
 * kept.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public class DiceCountdownCloseListener implements View.OnClickListener{

    public final Dialog dialog;
    public DiceCountdownCloseListener(DiceRollFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
