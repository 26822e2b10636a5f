/*
 * Shows redeemable packages as rows in the list_item_redeem layout, one RedeemItem per row. Each
 * bind fills name, subtitle and an amount-with-currency label, loads the image from
 * Config.imageBaseUrl plus the item's path, and attaches a CoinPackageClickListener holding this
 * adapter and the row's item.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;
import com.welvofen.watchandearn.views.TextView_Lato;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.model.transaction.RedeemItem;

public class CoinPackageAdapter extends RecyclerView.Adapter {
    public List<RedeemItem> items;
    /**
     * CoinPackageClickListener casts this to FragmentsActivity, so it must be that activity rather
     * than an application context.
     */
    public Context context;

    public CoinPackageAdapter(List<RedeemItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public class CoinPackageViewHolder extends RecyclerView.ViewHolder {
        public TextView_Lato dateView;
        public TextView_Lato nameView;
        public TextView_Lato typeView;
        public TextView_Lato amountView;
        public CircleImageView imageView;
        public LinearLayout itemLayout;

        public CoinPackageViewHolder(View view) {
            super(view);
            dateView = view.findViewById(R.id.date);
            nameView = view.findViewById(R.id.tnName);
            typeView = view.findViewById(R.id.tnType);
            amountView = view.findViewById(R.id.amount);
            imageView = view.findViewById(R.id.image);
            itemLayout = view.findViewById(R.id.SingleItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_item_redeem, parent, false);
        return new CoinPackageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoinPackageViewHolder viewHolder = (CoinPackageViewHolder) holder;
        RedeemItem item = items.get(position);
        viewHolder.nameView.setText(item.name);
        viewHolder.typeView.setText(item.subtitle);
        // Amount and currency are joined by one space: amount "5" and currency "USD" give "5 USD".
        viewHolder.amountView.setText(item.amount + " " + item.currency);

        // Images are resized to 120 by 120 pixels, kept in the disk cache and never held in the
        // memory cache.
        Glide.with(context).load(Config.imageBaseUrl + item.image).apply(new RequestOptions().override(120, 120)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).apply(RequestOptions.skipMemoryCacheOf(true)).into(viewHolder.imageView);
        // A new listener is made on every bind, so a tap on a recycled row acts on the item it
        // shows now.
        viewHolder.itemLayout.setOnClickListener(new CoinPackageClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
