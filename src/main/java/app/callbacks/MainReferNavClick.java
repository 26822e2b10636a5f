/*
 * Drawer refer item: disables the item so repeat taps are ignored, opens the refer screen, then
 * closes the drawer 50 ms later, after this click handler returns.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainReferNavClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainReferNavClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.referEarnNav.setEnabled(false);
        MainActivity.openReferActivity(activity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.drawerLayout.closeDrawers();
            }
        }, 50);
    }
}
