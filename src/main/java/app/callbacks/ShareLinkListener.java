/*
 * Completion callback for a Firebase short dynamic link. On success it logs the short link and
 * starts an ACTION_SEND intent carrying the link as plain text; on failure it logs the exception.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.welvofen.watchandearn.activity.MainActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class ShareLinkListener implements OnCompleteListener<ShortDynamicLink> {
    public final MainActivity activity;

    public ShareLinkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            Uri shortLink = task.getResult().getShortLink();
            task.getResult().getPreviewLink();
            Log.e("main ", "short link " + shortLink.toString());

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
            intent.setType("text/plain");
            // No component is set, so the system resolves a target app from the send action and
            // the text/plain type.
            activity.startActivity(intent);
        } else {
            Log.e("main", " error " + task.getException());
        }
    }
}
