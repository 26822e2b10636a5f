/*
 * Drawer scratch item: disables the item against repeat taps, opens the scratch screen, then
 * closes the drawer after a 50 ms delay on the click's thread.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainScratchNavClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainScratchNavClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.scratchWinNav.setEnabled(false);
        MainActivity.openScratchActivity(activity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.drawerLayout.closeDrawers();
            }
        }, 50);
    }
}
