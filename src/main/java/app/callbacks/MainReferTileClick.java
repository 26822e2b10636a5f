/*
 * Home refer tile: disables the tile, then opens the refer screen, so a second tap on it does
 * nothing.
 */
package app.callbacks;

import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainReferTileClick implements View.OnClickListener {

    public final MainActivity activity;

    public MainReferTileClick(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.referLayout.setEnabled(false);
        MainActivity.openReferActivity(activity);
    }
}
