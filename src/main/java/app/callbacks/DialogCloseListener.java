package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class DialogCloseListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DialogCloseListener(MainActivity mainActivity, Dialog dialog1) {
        this.activity = mainActivity;
        this.dialog = dialog1;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
