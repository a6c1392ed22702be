/*
 * Lists chart intervals for the interval list dialog and marks the one whose id matches the given
 * selection. Every row gets the same selection listener. Nothing in this adapter changes the list
 * or the selection after construction.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TimeIntervalBinding;

import com.cyvovia.game.models.ChartInterval;

import forex.base.dialogs.IntervalListDialogBuilder;

import java.util.List;

public class SelectableModelAdapter extends RecyclerView.Adapter<SelectableModelAdapter.SelectableModelHolder> {
    private List<ChartInterval> items;
    private ChartInterval selected;
    private IntervalListDialogBuilder.OnIntervalSelectedListener listener;

    public SelectableModelAdapter(List<ChartInterval> items, ChartInterval selected, IntervalListDialogBuilder.OnIntervalSelectedListener listener) {
        this.items = items;
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SelectableModelHolder holder, int position) {
        ChartInterval item = items.get(position);
        // Skips binding when no binding was found for the row view.
        if (holder.binding == null) return;
        holder.binding.setInterval(item);
        // Compared by id, not by reference; a null selection marks no row.
        holder.binding.setVisible(selected != null && selected.getId() == item.getId());
        // Flags only the last row, e.g. position 5 when there are 6 intervals.
        holder.binding.setSelected(position == items.size() - 1);
        holder.binding.setListener(listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SelectableModelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = TimeIntervalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SelectableModelHolder(binding.getRoot());
    }

    static class SelectableModelHolder extends RecyclerView.ViewHolder {
        private final TimeIntervalBinding binding;

        SelectableModelHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
