/*
 * Fills the profile's per-instrument statistics list from InstrumentStats and a total trade count,
 * both fixed at construction. Each row gets the instrument name, its profit and its share of all
 * trades as a whole percent, not a raw trade count.
 */
package app.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovia.game.models.InstrumentStats;

import java.util.List;

import app.res.LayoutIds;
import app.ui.binding.ViewProfilePairBinding;

/**
 * The profile's per-instrument statistics: one row per instrument with its title, summed profit
 * and number of closed trades.
 */
public class InstrumentStatsAdapter extends RecyclerView.Adapter<InstrumentStatsAdapter.StatsHolder> {
    private final LayoutInflater inflater;
    private final List<InstrumentStats> items;
    private final int totalCount;

    /**
     * The list is stored as given, not copied, and getItemCount follows its current size.
     */
    public InstrumentStatsAdapter(Context context, List<InstrumentStats> items, int totalCount) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.totalCount = totalCount;
    }

    @Override
    public StatsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewProfilePairBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.view_profile_pair, parent, false);
        return new StatsHolder(binding);
    }

    @Override
    public void onBindViewHolder(StatsHolder holder, int position) {
        InstrumentStats item = items.get(position);
        holder.binding.setTitle(item.getName());
        holder.binding.setRate(item.getProfit());
        // The count is the instrument's share of totalCount in whole percent, truncated by integer
        // division: 7 trades of 20 gives 700 / 20 = 35. A totalCount of 0 divides by 1 instead, so
        // the row shows tradesCount * 100 rather than throwing.
        holder.binding.setCount(item.getTradesCount() * 100 / (totalCount == 0 ? 1 : totalCount));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class StatsHolder extends RecyclerView.ViewHolder {
        final ViewProfilePairBinding binding;

        StatsHolder(ViewProfilePairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
