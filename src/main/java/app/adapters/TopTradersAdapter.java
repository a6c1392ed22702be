/*
 * Displays the rows of a leaderboard score buffer and asks for more rows when the last one is
 * bound. Each bind copies a score's fields into data binding variables and tags the row with the
 * score. The shared onClick reads that tag and calls the callback, passing whether the row belongs
 * to the current user. Binding the final row sends a local LOAD_MORE broadcast carrying this
 * adapter's page value. When the next buffer arrives, swapBuffer replaces the old one and notifies
 * only the refreshed former last row and the new range.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import app.res.LayoutIds;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

import forex.base.activities.TopTradersActivity;

public class TopTradersAdapter extends RecyclerView.Adapter<TopTradersAdapter.TopTraderHolder> implements View.OnClickListener {
    /**
     * Null after clear, in which case getItemCount reports 0.
     */
    private LeaderboardScoreBuffer buffer;
    private String currentUserId;
    private TopTradersActivity.TopTradersListener clickCallback;
    private LocalBroadcastManager broadcaster;
    private int loadMorePage;

    public TopTradersAdapter(LeaderboardScoreBuffer buffer, Context context, TopTradersActivity.TopTradersListener callback, String currentUserId, int loadMorePage) {
        this.buffer = buffer;
        this.currentUserId = currentUserId;
        broadcaster = LocalBroadcastManager.getInstance(context);
        this.loadMorePage = loadMorePage;
        this.clickCallback = callback;
    }

    @Override
    public void onBindViewHolder(TopTraderHolder holder, int position) {
        // If reading the score fails, the row gets timestamp -1 and keeps whatever other values
        // and tag its binding already had.
        try {
            LeaderboardScore score = buffer.get(position);
            holder.binding.setVariable(BR.timestamp, score.getRank());
            holder.binding.setVariable(BR.subtitle, score.getScoreHolderIconImageUrl());
            holder.binding.setVariable(BR.duration, score.getRawScore());
            holder.binding.setVariable(BR.description, score.getScoreHolderDisplayName());
            holder.binding.setVariable(BR.label, score.getScoreHolder().getDisplayName());
            holder.itemView.setTag(score);
        } catch (Exception e) {
            holder.binding.setVariable(BR.timestamp, -1L);
        }

        holder.binding.setVariable(BR.visible, true);
        // Marks only the last row, e.g. position 19 when there are 20 scores.
        holder.binding.setVariable(BR.expanded, position == getItemCount() - 1);
        holder.binding.setVariable(BR.title, currentUserId);

        // Fires each time the last row is bound, including rebinds, so the same page value can be
        // broadcast more than once.
        if (position == buffer.getCount() - 1) {
            Intent intent = new Intent("forex.base.activities.LOAD_MORE");
            intent.putExtra("forex.base.activities.LOAD_MORE", loadMorePage);
            broadcaster.sendBroadcast(intent);
        }
    }

    @Override
    public int getItemCount() {
        return buffer != null ? buffer.getCount() : 0;
    }

    @Override
    public void onClick(View view) {

        if (view.getTag() != null && view.getTag() instanceof LeaderboardScore) {
            LeaderboardScore score = (LeaderboardScore) view.getTag();
            // The own-row flag is a display-name comparison with currentUserId.
            clickCallback.onTraderClick(score, score.getScoreHolder().getDisplayName().equals(currentUserId));
        }
    }

    @Override
    public TopTraderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.view_top_trader, parent, false);
        // One listener, the adapter itself, serves every row and relies on the tag set during
        // binding.
        binding.getRoot().setOnClickListener(this);
        return new TopTraderHolder(binding.getRoot());
    }

    /**
     * Expects the new buffer to extend the old one. The old last row is rebound, which clears its
     * last-row flag, and rows from the old count onward are inserted. Example: 25 old and 50 new
     * rows give notifyItemChanged(24) and notifyItemRangeInserted(25, 25).
     */
    public void swapBuffer(LeaderboardScoreBuffer newBuffer) {
        int prevCount = this.getItemCount();
        int newCount = newBuffer.getCount();
        this.buffer = newBuffer;
        //refresh the former last row
        notifyItemChanged(prevCount - 1);
        //insert new items
        notifyItemRangeInserted(prevCount, newCount - prevCount);
    }

    /**
     * Drops the buffer and redraws an empty list.
     */
    public void clear() {
        this.buffer = null;
        notifyDataSetChanged();
    }

    static class TopTraderHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final ViewDataBinding binding;

        TopTraderHolder(View view) {
            super(view);
            itemView = view;
            binding = DataBindingUtil.bind(view);
        }
    }
}
