/*
 * Supplies list items for trade history. createPresenter returns a TradeItemHolder, which inflates
 * history_item_trade, attaches a data binding to it and passes each TradeInfo into that binding
 * through onTradeInfo. Callers put the holder's root view into their list and push trades to it.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.res.LayoutIds;
import app.ui.binding.TradeInfoBinding2;

import com.cyvovia.game.models.TradeInfo;

public class TradeHistoryBinderFactory implements ViewHolderFactory {

    @Override
    public ChartCallbacks createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    public TradeInfoListener createPresenter(Context context) {
        return new TradeItemHolder(context);
    }

    public static class TradeItemHolder implements TradeInfoListener {
        TradeInfoBinding2 binding;

        TradeItemHolder(Context context) {
            // The layout is inflated without a parent, so its root gets layout params only when a
            // container adds it.
            binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(LayoutIds.history_item_trade, null));
        }

        @Override
        public void onTradeInfo(TradeInfo tradeInfo) {
            binding.setTradeInfo(tradeInfo);
        }

        @Override
        public View getRootView() {
            return binding.getRoot();
        }
    }
}
