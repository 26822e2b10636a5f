package app.ui2;

import android.app.Dialog;
import android.view.View;

public class DismissDialogListener implements View.OnClickListener{

    public final Dialog dialog;
    public DismissDialogListener(DiceRollFragment host, Dialog tmp) {
        dialog = tmp;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
