/*
 * Leaderboard adapter that binds each TopUser into a list_item_top_users row. The row shows a rank
 * derived from the row position, the username and the coin total, all in bold. The ranking follows
 * the order of the list as given, so the list must arrive already sorted.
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

import app.model.transaction.TopUser;
import app.util.AppUtils;

import static android.graphics.Typeface.BOLD;

public class TopUserAdapter extends RecyclerView.Adapter
{
    public List<TopUser> users;

    /**
     * Overwritten on every bind, so it holds the rank of the row bound last, not a running count.
     */
    public int rank = 0;

    public TopUserAdapter(List<TopUser> users, Context context)
    {
        this.users = users;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        final View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_top_users, parent, false);

        return new TopUserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        final TopUserViewHolder topUserViewHolder = (TopUserViewHolder) holder;

        final TopUser item = users.get(position);

        // Rows are rebound while scrolling, so the rank comes from the position
        rank = position + 1;

        // The rank is appended to the builder returned by AppUtils.startBuilder("") and then
        // turned into the row's text.
        topUserViewHolder.position.setText(AppUtils.startBuilder("").append(rank).toString());
        topUserViewHolder.position.setTypeface(null, BOLD);

        topUserViewHolder.name.setText(item.username);
        topUserViewHolder.name.setTypeface(null, BOLD);

        // String.valueOf gives the coins value as text, whatever type the field has.
        topUserViewHolder.winning.setText(String.valueOf(item.coins));
        topUserViewHolder.winning.setTypeface(null, BOLD);
    }

    @Override
    public int getItemCount()
    {
        return users.size();
    }

    public class TopUserViewHolder extends RecyclerView.ViewHolder
    {
        public TextView position, name, winning;

        public TopUserViewHolder(View itemView)
        {
            super(itemView);

            position = itemView.findViewById(R.id.playerPosition);
            name = itemView.findViewById(R.id.playerName);
            winning = itemView.findViewById(R.id.playerWinning);
        }
    }

}
