/*
 * Receives the result of a request to shorten a dynamic link. On success it starts a plain-text
 * ACTION_SEND intent from the owning ReferFragment, so another app can send the link.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class ShortLinkListener implements OnCompleteListener<ShortDynamicLink> {
    public final ReferFragment owner;
    public ShortLinkListener(ReferFragment owner){
        this.owner = owner;
    }
    @Override
    public void onComplete(Task<ShortDynamicLink> task) {
        // Only a successful task reaches the share intent; a failure is only logged. The text sent
        // is the short link.
        if (task.isSuccessful()){
            Uri shortLink = task.getResult().getShortLink();
            Uri previewLink= task.getResult().getPreviewLink();
            Log.e("main ","short link "+ shortLink.toString());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT,
                    shortLink.toString());
            intent.setType("text/plain");

            // The owner must still be attached to an activity, because Fragment.startActivity
            // throws IllegalStateException otherwise.
            owner.startActivity(intent);
        }
        else {
            Log.e("main", " error " + task.getException());
        }
    }
}
