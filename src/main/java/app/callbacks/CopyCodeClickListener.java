/*
 * Copies the referral code shown in the main activity's text field to the system clipboard when a
 * view is clicked, and confirms with a short toast.
 */
package app.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.welvofen.watchandearn.activity.MainActivity;

public class CopyCodeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CopyCodeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Trimming means a displayed " AB12 " is copied as "AB12".
        String code = activity.referCodeText.getText().toString().trim();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", code);
        // If the clipboard service is unavailable, nothing is copied and no toast appears.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity.getApplicationContext(), "Code Copied", Toast.LENGTH_SHORT).show();
        }
    }
}
