/*
 * Drawer spin item: disables the item against repeat taps, opens the spin screen, then closes the
 * drawer after 50 ms on the thread that handled the click.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainSpinNavClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainSpinNavClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.spinWinNav.setEnabled(false);
        MainActivity.openSpinActivity(activity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.drawerLayout.closeDrawers();
            }
        }, 50);
    }
}
