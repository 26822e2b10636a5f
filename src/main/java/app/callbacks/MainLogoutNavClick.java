/*
 * Click listener for the logout drawer item that asks MainActivity to show its logout dialog, then
 * closes the held activity's drawers.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainLogoutNavClick implements View.OnClickListener {

    public final MainActivity activity;

    public MainLogoutNavClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.showLogoutDialog(activity);
        // Closing is posted to the current thread's looper with a 50 millisecond delay, so it runs
        // after the dialog request rather than immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.drawerLayout.closeDrawers();
            }
        }, 50);
    }
}
