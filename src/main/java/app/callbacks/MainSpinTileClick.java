/*
 * Disables the spin tile, then opens the spin screen through MainActivity.openSpinActivity, so
 * further taps on the tile are ignored.
 */
package app.callbacks;

import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainSpinTileClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainSpinTileClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.spinLayout.setEnabled(false);
        MainActivity.openSpinActivity(activity);
    }
}
