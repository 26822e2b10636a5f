/*
 * Drawer slot item: disables the item against repeat taps, opens the slot screen, then closes the
 * drawer 50 ms later, after this click handler returns.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainSlotNavClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainSlotNavClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.slotMachineNav.setEnabled(false);
        MainActivity.openSlotActivity(activity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.drawerLayout.closeDrawers();
            }
        }, 50);
    }
}
