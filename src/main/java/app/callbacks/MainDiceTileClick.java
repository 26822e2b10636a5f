/*
 * Home dice tile: disables the tile before opening the dice screen, so further taps on it are
 * ignored.
 */
package app.callbacks;

import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

public class MainDiceTileClick implements View.OnClickListener {

    public final MainActivity activity;

    public MainDiceTileClick(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.diceLayout.setEnabled(false);
        MainActivity.openDiceActivity(activity);
    }
}
