/*
 * Opens NotificationDetailsActivity for one notification. It passes id, title, message, image, url
 * and created as extras and starts the screen from the adapter's context.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.model.transaction.NotificationItem;

import com.welvofen.watchandearn.activity.NotificationDetailsActivity;

public class NotificationClickListener implements View.OnClickListener {

    public final NotificationItem item;
    public final NotificationAdapter adapter;

    public NotificationClickListener(NotificationAdapter adapter, NotificationItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {

        // Each extra carries the NotificationItem field of the same name.
        Intent intent = new Intent(adapter.context, NotificationDetailsActivity.class);
        intent.putExtra("id", item.id);
        intent.putExtra("title", item.title);
        intent.putExtra("message", item.message);
        intent.putExtra("image", item.image);
        intent.putExtra("url", item.url);
        intent.putExtra("created", item.created);

        // Starting an activity from a context that isn't an Activity needs FLAG_ACTIVITY_NEW_TASK.
        // With the flag, an Activity context works as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }

}
