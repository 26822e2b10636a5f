package app.util;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.EditText;

/** Small helpers the screens share: text of a field, string joining, dialog set-up. */
public class AppUtils {

    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Sets the dialog's window feature, layout and cancelability; returns new layout params for it. */
    public static WindowManager.LayoutParams prepareDialog(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return new WindowManager.LayoutParams();
    }

    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams layoutParams) {
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
    }
}
