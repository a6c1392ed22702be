/*
 * Shows chart models as fixed-width horizontal items and reports clicks to one optional callback.
 * The constructor drops repeated pairs that have no trade, then sizes each item to a fifth of the
 * screen width, or a sixth on extra-large screens. Each click tells the callback whether the
 * clicked model has a trade.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ResultCallback;
import app.res.LayoutIds;
import app.ui.binding.PortfolioItemBinding;

import com.cyvovia.game.models.ChartModel;

import forex.base.helper.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class PairAdapter extends RecyclerView.Adapter<PairAdapter.PairHolder> {
    /**
     * Example: a 1080 px wide screen gives 216 px, or 180 px on an extra-large screen.
     */
    private int itemWidth;
    private List<PairItem> items = new ArrayList<>();
    private ResultCallback<Boolean> changeListener;

    public PairAdapter(Context context, List<ChartModel> models) {
        buildItems(models);
        itemWidth = DeviceUtils.isXLargeScreen(context) ?
                context.getResources().getDisplayMetrics().widthPixels / 6 :
                context.getResources().getDisplayMetrics().widthPixels / 5;
    }

    /**
     * May be set after construction; clicks made while it is null are ignored.
     */
    public void setOnChangeListener(ResultCallback<Boolean> onChangeListener) {
        changeListener = onChangeListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A quadratic scan that keeps list order. A model is skipped only when an already kept model
     * has the same pair id and neither has a trade, so models with a trade are always kept.
     * Example: EURUSD without a trade, EURUSD with a trade, then EURUSD without a trade keeps the
     * first two.
     */
    private void buildItems(List<ChartModel> models) {
        //filter doubles
        List<ChartModel> distinct = new ArrayList<>();
        for (ChartModel model : models) {
            boolean add = true;
            for (ChartModel item : distinct) {
                if (item.getPair().getId() == model.getPair().getId()
                        && item.getTrade() == null
                        && model.getTrade() == null) {
                    add = false;
                    break;
                }
            }
            if (add) distinct.add(model);
        }
        //build item list
        for (ChartModel model : distinct) {
            items.add(new PairItem(model));
        }
    }

    @Override
    public PairHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PortfolioItemBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.view_news_pair, parent, false);
        binding.getRoot().getLayoutParams().width = itemWidth;
        // One presenter is made per holder at inflation. It reads changeListener at click time, so
        // a listener set later is still used.
        binding.setPresenter(new PairClickListener() {
            @Override
            public void onPairClick(ChartModel model) {
                if (changeListener != null) {
                    changeListener.apply(model.getTrade() != null);
                }
            }
        });
        return new PairHolder(binding);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(PairHolder holder, int position) {
        // Binding only swaps the model; the presenter stays the one set when the holder was
        // created.
        holder.bindPair(items.get(position));
    }

    public interface PairClickListener {
        void onPairClick(ChartModel model);
    }

    private class PairItem {
        private ChartModel pair;

        PairItem(ChartModel pair) {
            this.pair = pair;
        }

        ChartModel getPair() {
            return pair;
        }
    }

    protected class PairHolder extends RecyclerView.ViewHolder {
        private PortfolioItemBinding binding;

        PairHolder(PortfolioItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        protected void bindPair(PairItem item) {
            binding.setStock(item.getPair());
        }
    }
}
