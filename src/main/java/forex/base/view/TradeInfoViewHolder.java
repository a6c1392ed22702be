/*
 * Recycler view row that keeps a TradeInfo and hands it to its binding listener when bound; the
 * row's view comes from that listener.
 */
package forex.base.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovia.game.models.TradeInfo;

import app.binding.TradeInfoListener;

public class TradeInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final TradeInfoListener binding;

    protected TradeInfo tradeInfo;

    public TradeInfoViewHolder(@NonNull TradeInfoListener itemBinding) {
        super(itemBinding.getRootView());
        binding = itemBinding;
    }

    /**
     * Passes the current tradeInfo, which stays null until setTradeInfo is called, so it must be
     * set before binding.
     */
    public void bind() {
        binding.onTradeInfo(tradeInfo);
    }

    public TradeInfo getTradeInfo() {
        return tradeInfo;
    }

    public void setTradeInfo(TradeInfo tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    @Override
    public void onClick(View view) {

    }
}
