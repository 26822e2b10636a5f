/*
 * Lists the payout options in a RecyclerView. onCreateViewHolder inflates list_item_redeem into a
 * RedeemViewHolder. onBindViewHolder fills the name, subtitle, amount with its currency and a
 * 120×120 image, then gives the row a RedeemOptionClickListener that holds this adapter and the
 * item. That listener reads context back from the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;
import com.welvofen.watchandearn.views.TextView_Lato;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.model.transaction.RedeemItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Lists payout options. Tapping a row starts the redeem flow through RedeemOptionClickListener, so
 * context must be a FragmentsActivity.
 */
public class RedeemOptionAdapter extends RecyclerView.Adapter
{
    /**
     * Used for Glide requests and cast to FragmentsActivity by RedeemOptionClickListener.
     */
    public Context context;

    /**
     * The list passed in is kept as is. getItemCount and onBindViewHolder read it directly, so
     * changes made to it elsewhere show up when rows are next bound.
     */
    public List<RedeemItem> items;

    public RedeemOptionAdapter(List<RedeemItem> items, Context context)
    {
        this.items = items;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_redeem, parent, false);

        // The inflated row isn't attached to parent, because RecyclerView adds it itself.
        return new RedeemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        RedeemViewHolder redeemViewHolder = (RedeemViewHolder) holder;

        final RedeemItem item = items.get(position);

        redeemViewHolder.name.setText(item.name);
        redeemViewHolder.type.setText(item.subtitle);
        // Amount and currency are joined with a space, as in "50 pts". A null currency prints the text
        // "null".
        redeemViewHolder.amount.setText(item.amount + " " + item.currency);

        // The image URL is Config.imageBaseUrl with image appended directly, with no separator
        // added.
        Glide
                .with(context)
                .load(Config.imageBaseUrl + item.image)
                .apply(new RequestOptions().override(120, 120))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .into(redeemViewHolder.image);

        // Each bind sets a new listener, so a recycled row never keeps the item of its earlier
        // position.
        redeemViewHolder.itemLayout.setOnClickListener(new RedeemOptionClickListener(this, item));
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public static class RedeemViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * name, type and amount are filled on bind, and date is looked up here but not set by this
         * adapter.
         */
        public TextView_Lato date, name, type, amount;
        public CircleImageView image;

        public LinearLayout itemLayout;

        public RedeemViewHolder(View itemView)
        {
            super(itemView);

            date = itemView.findViewById(R.id.date);
            name = itemView.findViewById(R.id.tnName);
            type = itemView.findViewById(R.id.tnType);
            amount = itemView.findViewById(R.id.amount);

            image = itemView.findViewById(R.id.image);

            // The whole row (SingleItem) is the tap target, not the image or the text alone.
            itemLayout = itemView.findViewById(R.id.SingleItem);
        }
    }
}
