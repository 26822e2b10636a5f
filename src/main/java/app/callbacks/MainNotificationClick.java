/*
 * Click listener that clears the notification count, then opens FragmentsActivity with show set to
 * notification. It zeroes activity.counter, saves it under the counter key in the activity's
 * private preferences file, and writes it to the static badge text.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.MainActivity;

public class MainNotificationClick implements View.OnClickListener {

    public final MainActivity activity;

    public MainNotificationClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.counter = 0;
        activity.prefs = activity.getSharedPreferences(activity.prefsFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putInt("counter", activity.counter);
        editor.apply();
        // The empty-string prefix turns the int into text, because setText with a bare int would
        // be read as a string resource id.
        MainActivity.counterBadgeText.setText("" + activity.counter);
        Intent intent = new Intent(activity.activityInstance, FragmentsActivity.class);
        intent.putExtra("show", "notification");
        activity.startActivity(intent);
        activity.notificationIcon.setEnabled(true);
    }
}
