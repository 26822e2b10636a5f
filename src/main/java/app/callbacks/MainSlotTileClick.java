/*
 * Home slot tile: disables the tile before opening the slot screen, so further taps on it are
 * ignored.
 */
package app.callbacks;

import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainSlotTileClick implements View.OnClickListener {

    public final MainActivity activity;

    public MainSlotTileClick(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.slotLayout.setEnabled(false);
        MainActivity.openSlotActivity(activity);
    }
}
