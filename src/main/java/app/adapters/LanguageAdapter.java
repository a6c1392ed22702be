/*
 * Shows a list of localized titles as a single-choice RecyclerView list, each row bound to a
 * LocaleItem that carries its own selected flag. The constructor wraps each title and marks those
 * equal to the given selection. A row click goes through the holder's listener to selectPosition,
 * which sets that row and clears the others. Each change reaches the bound view through the
 * observable selected property rather than an adapter notify. selectedPosition and
 * getSelectedLocale read the flags back.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import app.res.LayoutIds;
import app.ui.binding.ProfileActionBinding;

import com.cyvovia.game.models.LocalizedTitle;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    /**
     * Adapter-owned wrappers; the caller's list is only read in the constructor, so later changes
     * to it are not seen here.
     */
    private final List<LocaleItem> items = new ArrayList<>();

    public LanguageAdapter(List<LocalizedTitle> items, LocalizedTitle selected) {
        for (LocalizedTitle item : items) {
            this.items.add(new LocaleItem(item, item.equals(selected)));
        }
    }

    /**
     * First selected index, or 0 when nothing is selected, for example when the selection given to
     * the constructor matched no title.
     */
    public int selectedPosition() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) return i;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        LocaleItem localeItem = items.get(position);
        holder.bind(localeItem);
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProfileActionBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.view_language, parent, false);
        return new LanguageHolder(binding);
    }

    /**
     * Returns null when no item is flagged.
     */
    public LocalizedTitle getSelectedLocale() {
        for (LocaleItem item : items) {
            if (item.isSelected()) {
                return item.getLocale();
            }
        }
        return null;
    }

    /**
     * One pass both selects the target and clears any other flag. The state checks skip items
     * already in the wanted state, so only rows that change fire notifyPropertyChanged. Example:
     * with row 1 selected and a click on row 3, row 3 is set and row 1 is cleared.
     */
    private void selectPosition(int position) {
        for (int i = 0; i < items.size(); i++) {
            LocaleItem item = items.get(i);
            if (position == i && !item.isSelected()) {
                item.setSelected(true);
            }

            if (item.isSelected() && position != i) {
                item.setSelected(false);
            }
        }
    }

    class LanguageHolder extends RecyclerView.ViewHolder {
        /**
         * getAdapterPosition is read at click time, so the listener points at the right row after
         * rows move; the same listener is reused across binds of this holder.
         */
        private View.OnClickListener clickListener = (View view) ->
                selectPosition(getAdapterPosition());
        private ProfileActionBinding binding;

        LanguageHolder(ProfileActionBinding view) {
            super(view.getRoot());
            binding = view;
        }

        public void bind(LocaleItem item) {
            binding.setViewModel(item);
            binding.setClickListener(clickListener);
        }
    }

    /**
     * Row view model; setSelected notifies BR.selected so the bound layout redraws without the
     * adapter calling notifyItemChanged.
     */
    public static class LocaleItem extends BaseObservable {
        private LocalizedTitle locale;
        private boolean selected;

        LocaleItem(LocalizedTitle locale, boolean selected) {
            this.locale = locale;
            this.selected = selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            notifyPropertyChanged(BR.selected);
        }

        public boolean isSelected() {
            return selected;
        }

        public LocalizedTitle getLocale() {
            return locale;
        }

        public String getTitle() {
            return locale.getTitle();
        }
    }
}
