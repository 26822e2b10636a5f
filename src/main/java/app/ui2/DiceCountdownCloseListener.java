package app.ui2;

import android.app.Dialog;
import android.view.View;

public class DiceCountdownCloseListener implements View.OnClickListener{

    public final Dialog dialog;
    public DiceCountdownCloseListener(DiceRollFragment host, Dialog tmp) {
        dialog = tmp;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
