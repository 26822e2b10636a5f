/*
 * Disables the scratch tile, then opens the scratch screen through
 * MainActivity.openScratchActivity, so further taps on the tile are ignored.
 */
package app.callbacks;

import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainScratchTileClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainScratchTileClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.scratchLayout.setEnabled(false);
        MainActivity.openScratchActivity(activity);
    }

}
