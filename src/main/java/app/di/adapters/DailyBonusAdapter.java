/*
 * Lays out daily bonus cells for a given current day, numbering them from 1 by position. Each bind
 * compares the cell's day with day to set the amount text, a subtitle, and the collected,
 * claimable, available, locked and progress values.
 */
package app.di.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.StringResources;
import forex.purple.databinding.ViewDailyBonusBinding;

import com.cyvovia.game.models.AwardBase;

import java.util.List;

/**
 * One cell per daily bonus: days before the current one are claimed, the current day is available,
 * later days are locked and dimmed.
 */
public class DailyBonusAdapter extends RecyclerView.Adapter<DailyBonusAdapter.BonusHolder> {
    private final Context context;
    private final int day;
    private final List<AwardBase> bonuses;

    public DailyBonusAdapter(Context context, int day, List<AwardBase> bonuses) {
        this.context = context;
        this.day = day;
        this.bonuses = bonuses;
    }

    @Override
    public int getItemCount() {
        return bonuses.size();
    }

    @Override
    public BonusHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDailyBonusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.view_daily_bonus, parent, false);
        return new BonusHolder(binding);
    }

    @Override
    public void onBindViewHolder(BonusHolder holder, int position) {
        // Positions start at 0 and days at 1, so position 2 is day 3.
        int cellDay = position + 1;
        ViewDailyBonusBinding binding = holder.binding;
        binding.setAmountText(bonuses.get(position).getDisplayText());
        // The subtitle is the today string for the current day, the tomorrow string for the next
        // day, and the plain number otherwise; with day 3 the cells read 1, 2, today, tomorrow, 5.
        binding.setSubtitle(cellDay == day ? context.getString(StringResources.view_daily_bonus_today)
                : cellDay == day + 1 ? context.getString(StringResources.view_daily_bonus_tomorrow) : String.valueOf(cellDay));
        // Collected and claimable are both set for earlier days, so here the two always match. A
        // day of 0 or less makes no cell current and locks every cell.
        binding.setCollected(cellDay < day);
        binding.setClaimable(cellDay < day);
        binding.setAvailable(cellDay == day);
        binding.setLocked(cellDay > day);
        // Locked cells get 0.5; the current and earlier cells get 1.
        binding.setProgress(cellDay > day ? 0.5f : 1f);
        binding.executePendingBindings();
    }

    static class BonusHolder extends RecyclerView.ViewHolder {
        final ViewDailyBonusBinding binding;

        BonusHolder(ViewDailyBonusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
