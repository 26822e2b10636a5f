/*
 * Closes the notification details screen when the attached view is clicked by passing the click to
 * the activity's back-press handling.
 */
package app.callbacks;

import android.view.View;

import com.welvofen.watchandearn.activity.NotificationDetailsActivity;

public class NotificationBackListener implements View.OnClickListener {

    public final NotificationDetailsActivity activity;

    public NotificationBackListener(NotificationDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
