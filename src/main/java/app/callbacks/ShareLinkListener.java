package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.welvofen.watchandearn.activity.MainActivity;

import c.i.b.c.m.c_2;
import c.i.b.c.m.h_2;
import c.i.c.o.d_2;

public class ShareLinkListener implements c_2<d_2> {
    public final MainActivity activity;

    public ShareLinkListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(h_2<d_2> task) {
        if (task.d()) {
            Uri shortLink = task.b().f();
            task.b().g();
            Log.e("main ", "short link " + shortLink.toString());

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
            intent.setType("text/plain");
            activity.startActivity(intent);
        } else {
            Log.e("main", " error " + task.a());
        }
    }
}
