/*
 * Renders a caller-owned list of trades, with each row inflated from the last-trade layout and
 * filled through generic data binding variables. Besides the trade, each row gets a flag telling
 * whether it is the final row of the list, so the layout can treat that row differently.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import app.res.LayoutIds;

import com.cyvovia.game.models.TradeInfo;

import java.util.List;

public class LastTradesAdapter extends RecyclerView.Adapter<LastTradesAdapter.LastTradeHolder> {
    /**
     * Held by reference, not copied; the caller must notify the adapter after changing the list.
     */
    private List<TradeInfo> trades;
    private LayoutInflater inflater;

    public LastTradesAdapter(Context context, List<TradeInfo> trades) {
        this.trades = trades;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(LastTradeHolder holder, int position) {
        TradeInfo trade = trades.get(position);

        holder.binding.setVariable(BR.trade, trade);
        // True only for the final position, e.g. position 4 when there are 5 trades.
        holder.binding.setVariable(BR.last, position == trades.size() - 1);
    }

    @Override
    public int getItemCount() {
        return trades.size();
    }

    @Override
    public LastTradeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.view_last_trade, parent, false);
        return new LastTradeHolder(binding.getRoot());
    }

    static class LastTradeHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        LastTradeHolder(View view) {
            super(view);
            // Looks up a binding for the already inflated root view, so onBindViewHolder can set
            // variables without knowing the generated binding class.
            binding = DataBindingUtil.bind(view);
        }
    }
}
