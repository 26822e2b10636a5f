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

import app.model.transaction.UserAccount;

/**
 * Ranked list of accounts; rank comes from list position, not from any account field.
 */
public class LeaderboardAdapter extends RecyclerView.Adapter {
    public List<UserAccount> items;
    /**
     * Only the last bound rank; rows bind out of order while scrolling, so it tracks no list
     * state.
     */
    public int rankCounter = 0;

    public LeaderboardAdapter(List<UserAccount> items, Context context) {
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

    /**
     * Shows rank, display name and the winning value for one row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeaderboardViewHolder leaderboard = (LeaderboardViewHolder) holder;
        UserAccount item = items.get(position);

        // One-based rank, e.g. position 0 shows "1" and position 9 shows "10".
        rankCounter = position + 1;
        leaderboard.positionView.setText("" + rankCounter);
        leaderboard.positionView.setTypeface(null, Typeface.BOLD);

        leaderboard.nameView.setTypeface(null, Typeface.NORMAL);
        // Null, empty or the literal text "null" all count as a missing id, leaving the name
        // alone.
        if (item.id == null || item.id.equalsIgnoreCase("") || item.id.equals("null")) {
            leaderboard.nameView.setText(item.name);
        } else {
            // With an id, a missing name shows the id alone; both present gives "id name" in bold.
            if (item.name == null || item.name.equalsIgnoreCase("") || item.name.equals("null")) {
                leaderboard.nameView.setText(item.id);
            } else {
                leaderboard.nameView.setText(item.id + " " + item.name);
                leaderboard.nameView.setTypeface(null, Typeface.BOLD);
            }
        }

        // The winning column shows the item's imageUrl field.
        leaderboard.winningView.setText(item.imageUrl);
        leaderboard.winningView.setTypeface(null, Typeface.BOLD);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
