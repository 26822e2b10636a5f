package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvofen.watchandearn.R;

import java.util.List;

import app.model.transaction.RedeemDetail;

/**
 * Lists the user's transactions in the redeem row layout; tapping a row opens its details
 * (RedeemDetailsClickListener), so activity must be a FragmentsActivity.
 */
public class TransactionAdapter extends RecyclerView.Adapter<RedeemOptionAdapter.RedeemViewHolder>
{
    public final List<RedeemDetail> items;
    public final Activity activity;

    public TransactionAdapter(List<RedeemDetail> items, Activity activity)
    {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public RedeemOptionAdapter.RedeemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_redeem, parent, false);
        return new RedeemOptionAdapter.RedeemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RedeemOptionAdapter.RedeemViewHolder holder, int position)
    {
        RedeemDetail item = items.get(position);
        holder.date.setText(item.date);
        holder.name.setText(item.remark);
        holder.type.setText(item.walletName);
        holder.amount.setText(item.coins);
        // Missing values arrive as the text "null"; as in the details dialog, they are hidden
        holder.name.setVisibility(item.remark.equals("null") ? View.GONE : View.VISIBLE);
        holder.type.setVisibility(item.walletName.equals("null") ? View.GONE : View.VISIBLE);
        holder.amount.setVisibility(item.coins.equals("null") ? View.GONE : View.VISIBLE);
        holder.itemLayout.setOnClickListener(new RedeemDetailsClickListener(this, item));
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }
}
