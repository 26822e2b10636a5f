package app.callbacks;

import android.view.View;

import com.welvofen.watchandearn.activity.MainActivity;

/**
 * Disables the check-in entry before the daily check-in is sent, so further taps on it are ignored.
 */
public class MainCheckinTileClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainCheckinTileClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dailyCheckinLayout.setEnabled(false);
        MainActivity.addDailyCheckin(activity);
    }
}
