/*
 * Completion listener that shares a freshly built Firebase short dynamic link through a single
 * messaging app. A successful task logs the link and sends it as plain text with ACTION_SEND. A
 * failed task only logs its exception and shares nothing.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.welvofen.watchandearn.activity.MainActivity;

public class WhatsAppShareListener implements OnCompleteListener<ShortDynamicLink> {

    public final MainActivity activity;

    public WhatsAppShareListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            // Short link created
            Uri shortLink = task.getResult().getShortLink();
            task.getResult().getPreviewLink();
            Log.e("main ", "short link " + shortLink.toString());

            try {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
                shareIntent.setType("text/plain");
                // Pinning the intent to this package skips the chooser. If the package is absent,
                // ActivityNotFoundException is caught and a short toast is shown instead.
                shareIntent.setPackage("com.whatsapp");
                activity.startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(activity.activityInstance, "Application not installed.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.e("main", " error " + task.getException());
        }
    }
}
