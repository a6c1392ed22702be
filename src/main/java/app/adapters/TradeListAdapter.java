/*
 * Shows a fixed list of generated sample trades built once from the configured pairs. Rows use the
 * same factory-made presenter, quantity lookup and click handling as the cursor-backed trade list,
 * without the profit override. onClick forwards the TradeInfo tagged on the row to the listener,
 * if one is set.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewHolderFactory;
import app.remoteconfig.ConfigLoader;

import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;

import forex.base.helper.SampleDataGenerator;
import forex.base.view.TradeInfoViewHolder;

import java.util.List;

public class TradeListAdapter extends RecyclerView.Adapter<TradeInfoViewHolder> implements View.OnClickListener {
    private final Context context;
    private final TradeInfoListener listener;
    private final ViewHolderFactory factory;
    private final List<TradeInfo> trades;

    public TradeListAdapter(Context context, FragmentManager fragmentManager, TradeInfoListener listener, ViewHolderFactory rowFactory) {
        this.context = context;
        this.listener = listener;
        this.factory = rowFactory;
        // Generated once in the constructor; nothing here changes the list afterwards, and
        // getItemCount is its size.
        this.trades = SampleDataGenerator.generateTrades(ConfigLoader.getConfig(context).pairs);
    }

    @Override
    public void onBindViewHolder(TradeInfoViewHolder holder, int position) {
        TradeInfo info = trades.get(position);
        // The pair is looked up by title on every bind.
        TradingPair pair = ConfigLoader.findPairByTitle(context, info.getTitle());
        // A trade whose title matches no pair keeps its existing quantity.
        if (pair != null) info.setQuantity(pair.getDigits());
        holder.setTradeInfo(info);
        holder.bind();
        // The adapter is the single click listener for all rows; the tag set next is what onClick
        // reads.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(info);
    }

    @Override
    public int getItemCount() {
        return trades.size();
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if (v.getTag() != null && v.getTag() instanceof TradeInfo) {
            TradeInfo selectedItem = (TradeInfo) v.getTag();
            listener.onTradeInfo(selectedItem);
        }
    }

    @Override
    public TradeInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own presenter from the factory, and the presenter's root view is
        // tagged with the holder.
        app.binding.TradeInfoListener itemPresenter = factory.createPresenter(context);
        TradeInfoViewHolder viewHolder = new TradeInfoViewHolder(itemPresenter);
        itemPresenter.getRootView().setTag(viewHolder);
        return viewHolder;
    }
}
