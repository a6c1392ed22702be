/*
 * Builds a horizontal tab strip: an optional leading titled tab followed by one tab per chart
 * model, all sharing one listener. Each tab gets an equal share of the screen width. The two tab
 * kinds use different view types and bindings, chosen by whether the TabItem has a title.
 * setSelectedIndex rebinds every tab so the selected one is flagged, and showLoading/hideLoading
 * toggle a flag that the titled tab binds, refreshing only position 0.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NavigationBarBinding3;
import app.ui.binding.ViewDataBindingBase;

import com.cyvovia.game.models.ChartModel;

import forex.base.custom.NavigationBar;

import java.util.List;

public class NavigationTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled once in the constructor; the source list is not observed afterwards.
     */
    private List<TabItem> tabs = new ObservableArrayList<>();
    private NavigationBar.OnItemSelectedListener tabListener;
    private int selectedIndex;
    private boolean loading;
    private int tabWidth;

    public NavigationTabAdapter(Context context, ObservableArrayList<ChartModel> list,
                                boolean includeOverall, String overallTitle,
                                NavigationBar.OnItemSelectedListener listener) {
        // A null title becomes an empty string so the tab still counts as titled, since hasTitle
        // tests only for null.
        if (includeOverall) tabs.add(new TabItem(overallTitle != null ? overallTitle : ""));
        for (ChartModel stock : list) {
            tabs.add(new TabItem(stock));
        }
        this.tabListener = listener;
        // Guards the width division: with no tabs the divisor is 1. Example: a 1080 px wide screen
        // with one titled tab plus 3 chart tabs gives 270 px per tab.
        int count = (tabs.size() > 0) ? tabs.size() : 1;
        tabWidth = context.getResources().getDisplayMetrics().widthPixels / count;
    }

    /**
     * Full rebind because both the old and the new selected tab must redraw.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Only position 0 is refreshed, which is where the titled tab sits when one was added.
     */
    public void hideLoading() {
        loading = false;
        notifyItemChanged(0);
    }

    public void showLoading() {
        loading = true;
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public int getItemViewType(int position) {
        TabItem item = tabs.get(position);
        // 10: titled tab, 11: chart model tab
        return item.hasTitle() ? 10 : 11;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TabItem stock = tabs.get(position);
        if (stock.hasTitle()) {
            TabViewHolder firstTabViewHolder = (TabViewHolder) holder;
            NavigationBarBinding3 binding = firstTabViewHolder.binding;
            binding.setTitle(stock.title);
            binding.setNavListener(tabListener);
            binding.setHomeEnabled(loading);
            binding.setBackEnabled(position == selectedIndex);
            binding.setTabIndex(position);
        } else {
            CurrencyTabHolder viewHolder = (CurrencyTabHolder) holder;
            viewHolder.binding.setOrder(stock.currency);
            viewHolder.binding.setExpanded(position == selectedIndex);
            viewHolder.binding.setListener(tabListener);
            viewHolder.binding.setPosition(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The width is set on the inflated layout params before returning, so every tab gets the
        // equal share computed in the constructor.
        if (viewType == 11) {
            ViewDataBindingBase binding = ViewDataBindingBase.inflate(inflater, parent, false);
            View tabView = binding.getRoot();
            tabView.getLayoutParams().width = tabWidth;
            return new CurrencyTabHolder(tabView);
        } else {
            NavigationBarBinding3 binding = NavigationBarBinding3.inflate(inflater, parent, false);
            View titleTabView = binding.getRoot();
            titleTabView.getLayoutParams().width = tabWidth;
            return new TabViewHolder(titleTabView);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Exactly one of title and currency is non-null, depending on which constructor was used.
     */
    public static class TabItem {
        private String title;
        private ChartModel currency;

        TabItem(String title) {
            this.title = title;
            currency = null;
        }

        TabItem(ChartModel currency) {
            title = null;
            this.currency = currency;
        }

        public boolean hasTitle() {
            return title != null;
        }
    }

    public static class CurrencyTabHolder extends RecyclerView.ViewHolder {
        private ViewDataBindingBase binding;

        CurrencyTabHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        private NavigationBarBinding3 binding;

        TabViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
