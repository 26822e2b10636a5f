/*
 * Click listener that disables the wallet navigation item, hands the held activity to the static
 * openWallet method, and closes the drawers 50 ms later.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainWalletNavClick implements View.OnClickListener {

    public final MainActivity activity;

    public MainWalletNavClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.myWalletNav.setEnabled(false);
        MainActivity.openWallet(activity);
        // The close runs on the main thread after a 50 ms delay, once this click has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.drawerLayout.closeDrawers();
            }
        }, 50);
    }
}
