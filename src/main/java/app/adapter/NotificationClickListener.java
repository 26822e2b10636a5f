package app.adapter;

import android.content.Intent;
import android.view.View;

import app.model.transaction.TransactionDetail;

import com.welvofen.watchandearn.activity.NotificationDetailsActivity;

/**
 * Opens NotificationDetailsActivity for one notification.
 */
public class NotificationClickListener implements View.OnClickListener {

    public final TransactionDetail item;
    public final NotificationAdapter adapter;

    public NotificationClickListener(NotificationAdapter adapter, TransactionDetail item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {

        // The extras come from TransactionDetail fields: orderId as title, customerId as message,
        // amount as image, status as url and date as created.
        Intent intent = new Intent(adapter.context, NotificationDetailsActivity.class);
        intent.putExtra("id", item.id);
        intent.putExtra("title", item.orderId);
        intent.putExtra("message", item.customerId);
        intent.putExtra("image", item.amount);
        intent.putExtra("url", item.status);
        intent.putExtra("created", item.date);

        // NEW_TASK is required because the adapter's context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }

}
