/*
 * Binds rows from a trade cursor. Each bind reads a TradeInfo from the cursor, fills in the
 * quantity from the matching configured pair, and hands it to a TradeInfoViewHolder whose view
 * comes from the ViewHolderFactory. The adapter itself is each row's click listener and forwards
 * the TradeInfo stored as the row tag to the TradeInfoListener.
 */
package app.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.binding.ViewHolderFactory;
import app.database.TradeQueries;
import app.di.GameApplication;
import app.remoteconfig.ConfigLoader;

import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;

import forex.base.helper.SampleDataGenerator;
import forex.base.view.TradeInfoViewHolder;

public class TradeCursorAdapter extends CursorRecyclerAdapter<TradeInfoViewHolder> implements View.OnClickListener {
    /**
     * May be null, in which case clicks are ignored.
     */
    private final TradeInfoListener listener;
    private final ViewHolderFactory rowFactory;

    public TradeCursorAdapter(Context context, FragmentManager fragmentManager, Cursor cursor, TradeInfoListener listener, ViewHolderFactory rowFactory) {
        super(context, cursor);
        this.listener = listener;
        this.rowFactory = rowFactory;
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
    public void bindViewHolder(TradeInfoViewHolder holder, Cursor cursor) {
        TradeInfo info = TradeQueries.readTradeInfo(cursor);
        // The pair is looked up by the trade's title; when no pair matches, the quantity is not set
        // here.
        TradingPair pair = ConfigLoader.findPairByTitle(context, info.getTitle());
        if (pair != null) info.setQuantity(pair.getDigits());
        holder.setTradeInfo(info);

        // When ads are enabled, the trade's profit is replaced with a random sample price.
        if (GameApplication.isAdsEnabled) {
            holder.getTradeInfo().setProfit(SampleDataGenerator.getRandomPrice());
        }

        cursor.getPosition();

        // bind is called only after the trade info and any profit override are set, so the binding
        // sees them.
        holder.bind();
        holder.itemView.setOnClickListener(this);
        // The tag is the TradeInfo built above, so a click reports it with its looked-up quantity.
        holder.itemView.setTag(info);
    }

    @Override
    public TradeInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own presenter from the factory, and the presenter's root view is
        // tagged with the holder.
        app.binding.TradeInfoListener itemPresenter = rowFactory.createPresenter(context);
        TradeInfoViewHolder tradeInfoViewHolder = new TradeInfoViewHolder(itemPresenter);
        itemPresenter.getRootView().setTag(tradeInfoViewHolder);
        return tradeInfoViewHolder;
    }
}
