/*
 * Click listener that starts FragmentsActivity with show set to more, then closes the held
 * activity's drawers after a short delay.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.MainActivity;

public class MainMoreClick implements View.OnClickListener {

    public final MainActivity activity;

    public MainMoreClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.moreNav.setEnabled(false);
        Intent intent = new Intent(activity.activityInstance, FragmentsActivity.class);
        // Each sibling listener passes its own show value: leaderboard, more, profile or
        // notification.
        intent.putExtra("show", "more");
        activity.startActivity(intent);
        activity.moreNav.setEnabled(true);
        // The close is posted rather than run here, so it happens about 50 ms later on the main
        // thread, after startActivity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.drawerLayout.closeDrawers();
            }
        }, 50);
    }
}
