/*
 * Click listener that starts FragmentsActivity with the show extra set to leaderboard, then closes
 * the held activity's drawers shortly after.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.MainActivity;

public class MainLeaderboardClick implements View.OnClickListener {

    public final MainActivity activity;

    public MainLeaderboardClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.leaderboardNav.setEnabled(false);
        Intent intent = new Intent(activity.activityInstance, FragmentsActivity.class);
        intent.putExtra("show", "leaderboard");
        activity.startActivity(intent);
        activity.leaderboardNav.setEnabled(true);
        // new Handler() uses the calling thread's looper, which is the main thread for a click.
        // The drawers therefore close there about 50 ms after this handler returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.drawerLayout.closeDrawers();
            }
        }, 50);
    }
}
