/*
 * Drawer check-in item: disables the item, sends the daily check-in, then closes the drawer 50 ms
 * later on the click's thread, after this handler returns.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainCheckinNavClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainCheckinNavClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // The check-in listeners in this package set it enabled again.
        activity.dailyCheckinNav.setEnabled(false);
        MainActivity.addDailyCheckin(activity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.drawerLayout.closeDrawers();
            }
        }, 50);
    }
}
