/*
 * Shows config sections in a RecyclerView, one inflated data-binding row per section. Each row
 * binding gets the shared selection callback once, when the row is created. Binding a position
 * then only replaces the row's section model, so a recycled row shows the section at its new
 * position.
 */
package forex.base.testmode.config;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.callbacks.ResultCallback;
import app.ui.binding.TestModeItemBinding;

import forex.base.testmode.config.model.ConfigSection;

import java.util.List;

public class ConfigAdapter extends RecyclerView.Adapter<ConfigAdapter.ConfigViewHolder> {

    /**
     * Held by reference as passed in, and positions index straight into it, so the item count and
     * the rows follow this same list.
     */
    private List<ConfigSection> items;
    private ResultCallback<ConfigSection> onSelect;

    ConfigAdapter(ResultCallback<ConfigSection> onSelect, List<ConfigSection> items) {
        this.onSelect = onSelect;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ConfigViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ConfigViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        TestModeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                LayoutIds.view_test_config_menu_item, viewGroup, false);
        // The callback is the same for every position, so it is set once per inflated row rather
        // than on every bind.
        binding.setListModel(onSelect);
        return new ConfigViewHolder(binding);
    }

    class ConfigViewHolder extends RecyclerView.ViewHolder {
        private TestModeItemBinding binding;

        public ConfigViewHolder(@NonNull TestModeItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bind(ConfigSection item) {
            // Swapping only the model on a reused row is enough for it to show the new section.
            binding.setModel(item);
        }
    }
}
