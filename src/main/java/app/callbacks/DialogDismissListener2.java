package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class DialogDismissListener2 implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DialogDismissListener2(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
