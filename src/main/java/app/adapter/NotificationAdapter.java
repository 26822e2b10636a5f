/*
 * Shows a list of notifications, one row per item, and opens a notification's detail screen when
 * its row is tapped. Rows come from list_item_notification. Each bind sets the title and date and
 * attaches a NotificationClickListener. That listener holds the item and this adapter, and uses
 * the adapter's context to start the detail screen.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.transaction.NotificationItem;

import com.welvofen.watchandearn.R;

import java.util.List;

/**
 * Declared with the raw RecyclerView.Adapter type, so the methods take the base ViewHolder and
 * onBindViewHolder casts it to NotificationViewHolder.
 */
public class NotificationAdapter extends RecyclerView.Adapter {

    public List<NotificationItem> notifications;
    public Context context;

    public NotificationAdapter(List<NotificationItem> notifications, Context context) {
        this.notifications = notifications;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_notification, parent, false);
        return new NotificationViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        final NotificationItem item = notifications.get(position);

        // The title is shown first and the created date as the second line.
        holder.titleText.setText(item.title);
        // A null Typeface with BOLD keeps the view's default font family and makes it bold.
        holder.titleText.setTypeface(null, Typeface.BOLD);

        holder.dateText.setText(item.created);
        holder.dateText.setTypeface(null, Typeface.BOLD);

        // A new listener is created on each bind, so a recycled row always opens the item it now
        // shows.
        holder.itemView.setOnClickListener(new NotificationClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public ImageView srNo;
        public TextView dateText;
        public TextView titleText;


        public NotificationViewHolder(View view) {
            super(view);
            srNo = view.findViewById(R.id.srNo);
            dateText = view.findViewById(R.id.dateTv);
            titleText = view.findViewById(R.id.titleTv);
        }
    }
}
