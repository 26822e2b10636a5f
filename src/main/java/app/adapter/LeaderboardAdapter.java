/*
 * Lists leaderboard entries in rank order, one row per LeaderboardEntry in the
 * list_item_leaderboard layout. Each bind takes the rank from the row position, builds a display
 * name from first and last name with fallbacks for missing parts, and shows the coins value.
 * Typefaces are set on every bind because rows are reused.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvofen.watchandearn.R;

import java.util.List;

import app.model.transaction.LeaderboardEntry;

public class LeaderboardAdapter extends RecyclerView.Adapter {
    public List<LeaderboardEntry> items;
    /**
     * Overwritten on each bind, so it holds the rank of whichever row was bound last, not of any
     * fixed row.
     */
    public int rankCounter = 0;

    public LeaderboardAdapter(List<LeaderboardEntry> items, Context context) {
        this.items = items;
    }

    public class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        public TextView positionView, nameView, winningView;

        public LeaderboardViewHolder(View view) {
            super(view);
            positionView = view.findViewById(R.id.playerPosition);
            nameView = view.findViewById(R.id.playerName);
            winningView = view.findViewById(R.id.playerWinning);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_item_leaderboard, parent, false);
        return new LeaderboardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeaderboardViewHolder viewHolder = (LeaderboardViewHolder) holder;
        LeaderboardEntry item = items.get(position);

        // Ranks start at one: position 0 shows "1" and position 4 shows "5". The empty-string
        // prefix turns the int into text.
        rankCounter = position + 1;
        viewHolder.positionView.setText("" + rankCounter);
        viewHolder.positionView.setTypeface(null, Typeface.BOLD);

        // Reset to normal first because the both-names branch sets bold; without it a reused row
        // that once showed a full name would stay bold for a single name.
        viewHolder.nameView.setTypeface(null, Typeface.NORMAL);
        // Null, empty or the literal text "null" all count as a missing first name, leaving the
        // last name alone.
        if (item.firstName == null || item.firstName.equalsIgnoreCase("") || item.firstName.equals("null")) {
            viewHolder.nameView.setText(item.lastName);
        } else {
            // With a first name, a missing last name shows the first name alone; both present
            // gives "first last" in bold.
            if (item.lastName == null || item.lastName.equalsIgnoreCase("") || item.lastName.equals("null")) {
                viewHolder.nameView.setText(item.firstName);
            } else {
                viewHolder.nameView.setText(item.firstName + " " + item.lastName);
                viewHolder.nameView.setTypeface(null, Typeface.BOLD);
            }
        }

        // The winning column shows the item's coins.
        viewHolder.winningView.setText(item.coins);
        viewHolder.winningView.setTypeface(null, Typeface.BOLD);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
