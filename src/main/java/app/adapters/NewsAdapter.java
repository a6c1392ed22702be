/*
 * Lists news cards together with placeholder divider rows. Items are NewsEntry wrappers: one
 * holding a NewsItem becomes a card row (type 1), and an empty one becomes a divider row (type 2).
 * addNews appends a batch and addPlaceholder appends an empty entry, each followed by a matching
 * insert notification. Card holders get rounded image clipping and the click listener. On
 * extra-large screens the divider row spans every column of a staggered grid.
 */
package app.adapters;

import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.res.DimenRes;
import app.res.LayoutIds;
import app.ui.binding.BrokerItemBinding2;
import app.ui.binding.CounterBinding;

import forex.base.helper.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final NewsClickListener listener;
    private final List<NewsEntry> items = new ArrayList<>();
    /**
     * Set by addPlaceholder and never reset in this class; callers can read it through
     * isPlaceholderShown.
     */
    private boolean placeholderShown = false;

    public NewsAdapter(NewsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1: news card, 2: divider placeholder
        if (items.size() < position) {
            return 2;
        }
        return items.get(position).hasNews() ? 1 : 2;
    }

    @SuppressWarnings("unused")
    public void setLoading(boolean active) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Divider holders have nothing to bind.
        if (holder instanceof NewsHolder) {
            ((NewsHolder) holder).bindNews(items.get(position).getNews());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type values come from getItemViewType; any other value is rejected with an exception.
        switch (viewType) {
            case 1:
                return createNewsHolder(parent);
            case 2:
                return createDividerHolder(parent);
            default:
                throw new IllegalArgumentException("Unknown item type for NewsAdapter");
        }
    }

    @SuppressWarnings("ConstantConditions")
    private NewsHolder createNewsHolder(ViewGroup parent) {
        BrokerItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), LayoutIds.view_news, parent, false);
        return new NewsHolder(binding);
    }

    @SuppressWarnings("ConstantConditions")
    private DividerHolder createDividerHolder(ViewGroup parent) {
        CounterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                LayoutIds.view_news_divider, parent, false);
        // Every divider is created with count 2.
        binding.setCount(2);
        return new DividerHolder(binding);
    }

    /**
     * Appends an empty entry, which getItemViewType maps to a divider row at the end of the list.
     */
    public void addPlaceholder() {
        items.add(new NewsEntry());
        placeholderShown = true;
        notifyItemInserted(items.size() - 1);
    }

    public boolean isPlaceholderShown() {
        return placeholderShown;
    }

    /**
     * Wraps each news item and appends the batch after the current items; an empty list adds
     * nothing and notifies a zero-length range.
     */
    public void addNews(List<com.cyvovia.game.models.NewsItem> newsItems) {
        int posStart = items.size();
        List<NewsEntry> adapterItems = new ArrayList<>();
        for (com.cyvovia.game.models.NewsItem item : newsItems) {
            adapterItems.add(new NewsEntry(item));
        }
        items.addAll(adapterItems);
        // The second argument is an item count: with 3 existing items and 2 added, the call is
        // (3, 2).
        notifyItemRangeInserted(posStart, adapterItems.size());
    }

    static class DividerHolder extends RecyclerView.ViewHolder {

        DividerHolder(CounterBinding view) {
            super(view.getRoot());
            // Full span is applied only on extra-large screens, so there the divider stretches
            // across all columns of a StaggeredGridLayoutManager.
            if (DeviceUtils.isXLargeScreen(itemView.getContext())) {
                setFullSpan();
            }
        }

        private void setFullSpan() {
            // New params replace the inflated ones, with MATCH_PARENT width and WRAP_CONTENT
            // height.
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                    StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
            params.setFullSpan(true);
            itemView.setLayoutParams(params);
        }
    }

    class NewsHolder extends RecyclerView.ViewHolder {
        private BrokerItemBinding2 binding;

        NewsHolder(BrokerItemBinding2 view) {
            super(view.getRoot());
            binding = view;
            // Clipping is set up once per holder, not on each bind.
            setRoundedClip(binding.logoImage);
        }

        public void bindNews(com.cyvovia.game.models.NewsItem item) {
            binding.setItem(item);
            binding.setItemState(listener);
        }

        private void setRoundedClip(View imageView) {
            // The radius is read once. The outline uses the view's current size each time it is
            // requested, so it follows resizes.
            final float radius = imageView.getContext().getResources().getDimension(DimenRes.news_card_clip);
            ViewOutlineProvider cornersOutline = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            };
            imageView.setOutlineProvider(cornersOutline);
            imageView.setClipToOutline(true);
        }
    }

    /**
     * A null news field marks a placeholder entry.
     */
    private static class NewsEntry {
        private com.cyvovia.game.models.NewsItem news;

        NewsEntry() {
        }

        com.cyvovia.game.models.NewsItem getNews() {
            return news;
        }

        boolean hasNews() {
            return news != null;
        }

        NewsEntry(com.cyvovia.game.models.NewsItem news) {
            this.news = news;
        }
    }

    public interface NewsClickListener {
        void onSelected(String title, String url);
    }
}
