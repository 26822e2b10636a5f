/*
 * Drawer dice item: disables the item so repeat taps are ignored, opens the dice screen, then
 * closes the drawer 50 ms later, once this click handler has returned.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainDiceNavClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainDiceNavClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.diceRollNav.setEnabled(false);
        MainActivity.openDiceActivity(activity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.drawerLayout.closeDrawers();
            }
        }, 50);
    }
}
