/*
 * Binds the referral list into rows of list_item_myreferrals. Each row shows the date, the full
 * name and a status line, all in bold. Rows are created in onCreateViewHolder and filled by
 * position in onBindViewHolder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvofen.watchandearn.R;

import java.util.List;

import app.model.transaction.ReferralInfo;

import static android.graphics.Typeface.BOLD;

/**
 * Shows referral entries built from ReferralInfo. firstName and lastName fill the label, and status
 * acts as a flag.
 */
public class ReferralAdapter extends RecyclerView.Adapter
{
    public List<ReferralInfo> referrals;

    /**
     * Only the list is stored.
     */
    public ReferralAdapter(List<ReferralInfo> referrals, Context context)
    {
        this.referrals = referrals;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        final View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_myreferrals, parent, false);

        return new ReferralViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        final ReferralViewHolder referralViewHolder = (ReferralViewHolder) holder;

        final ReferralInfo item = referrals.get(position);

        // The date text is shown as it arrives, with no formatting.
        referralViewHolder.date.setText(item.date);
        referralViewHolder.date.setTypeface(null, BOLD);

        // The first and last names are joined with one space. A null part prints as the text
        // "null", for example "Ann null".
        referralViewHolder.username.setText(item.firstName + " " + item.lastName);
        referralViewHolder.username.setTypeface(null, BOLD);

        // status "0" marks an entry that only registered. Any other value, empty text
        // included, shows "Joined Match", and a null status throws here.
        if (item.status.equals("0"))
        {
            referralViewHolder.status.setText("Registered App");
        }
        else
        {
            referralViewHolder.status.setText("Joined Match");
        }
        // The bold style is set on each bind, whichever status text was chosen.
        referralViewHolder.status.setTypeface(null, BOLD);
    }

    /**
     * The holder is an inner class, so each holder keeps a reference to its adapter.
     */
    public class ReferralViewHolder extends RecyclerView.ViewHolder
    {
        public TextView date, username, status;

        public ReferralViewHolder(View itemView)
        {
            super(itemView);

            date = itemView.findViewById(R.id.date);
            username = itemView.findViewById(R.id.username);
            status = itemView.findViewById(R.id.status);
        }
    }


    @Override
    public int getItemCount()
    {
        // The count comes straight from the list held above.
        return referrals.size();
    }

}
