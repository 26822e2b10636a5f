package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Shares the link from a finished task as plain text.
 */
public class ShortLinkListener implements c.i.b.c.m.c_2<c.i.c.o.d_2> {
    public final ReferFragment owner;
    public ShortLinkListener(ReferFragment owner){
        this.owner = owner;
    }
    @Override
    public void a(c.i.b.c.m.h_2<c.i.c.o.d_2> task) {
        // Only a successful task reaches the share intent; a failure is only logged. The text sent
        // is the f() Uri.
        if (task.d()){
            Uri mInvitation = task.b().f();
            Uri mShortLink= task.b().g();
            Log.e("main ","short link "+ mInvitation.toString());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT,
                    mInvitation.toString());
            intent.setType("text/plain");

            owner.a(intent);
        }
        else {
            Log.e("main", " error " + task.a());
        }
    }
}
