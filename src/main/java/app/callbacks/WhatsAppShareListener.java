package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.welvofen.watchandearn.activity.MainActivity;

/**
 * Shares the short link as plain text, restricted by setPackage to one messaging app.
 */
public class WhatsAppShareListener implements c.i.b.c.m.c_2<c.i.c.o.d_2> {

    public final MainActivity activity;

    public WhatsAppShareListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.i.b.c.m.h_2<c.i.c.o.d_2> task) {
        if (task.d()) {
            // Short link created
            Uri shortLink = task.b().f();
            task.b().g();
            Log.e("main ", "short link " + shortLink.toString());

            try {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
                shareIntent.setType("text/plain");
                // Without this package filter the system would offer a chooser of every matching
                // app.
                shareIntent.setPackage("com.whatsapp");
                activity.startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(activity.activityInstance, "Application not installed.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.e("main", " error " + task.a());
        }
    }
}
