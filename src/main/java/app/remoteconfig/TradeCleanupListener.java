/*
 * On a config update, deletes the open trade, if any, of each trading pair in the old list whose
 * symbol is absent from the new list. It then stores info for every pair in the new list through
 * its own AppDatabase. Nothing happens unless both configs are non-null.
 */
package app.remoteconfig;

import android.content.Context;

import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;
import com.cyvovia.game.settings.Config;

import app.database.AppDatabase;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class TradeCleanupListener extends ConfigListener
{
    private AppDatabase tradeStore;

    public TradeCleanupListener(Context context)
    {
        super(context);
        tradeStore = new AppDatabase(context);
    }

    @Override
    void onConfigChanged(Config oldConfig, Config newConfig)
    {
        if (oldConfig!=null && newConfig!=null) {
            List<TradingPair> difference = subtractPairs(newConfig.pairs, oldConfig.pairs);
            if (difference.size() > 0)
            {
                for (TradingPair pair : difference)
                {
                    TradeInfo info = tradeStore.findOpenTrade(pair);
                    if (info != null)
                    {
                        tradeStore.deleteTrade(info.getId());
                    }
                }
            }
            // Runs even when no pair was removed, refreshing stored info for every current pair.
            clearPairs(newConfig.pairs);
        }
    }

    public void clearPairs(List<TradingPair> instruments)
    {
        if (instruments != null)
        {
            for (TradingPair tradingPair : instruments)
            {

                tradeStore.saveInstrumentInfo(tradingPair);
            }
        }
    }

    /**
     * Returns master's pairs whose symbol matches no pair in remove; e.g. master [A, B, C] with
     * remove [B] gives [A, C]. A pair with a null symbol is always kept, and each pair is compared
     * against the whole remove list.
     */
    private List<TradingPair> subtractPairs(List<TradingPair> remove, List<TradingPair> master)
    {
        List<TradingPair> result = new LinkedList<>();
        result.addAll(master);
        for (Iterator<TradingPair> i = result.iterator(); i.hasNext(); )
        {
            TradingPair pair = i.next();
            for (TradingPair p : remove)
            {
                String symbol = pair.getSymbol();
                if (symbol != null && symbol.equals(p.getSymbol()))
                {
                    i.remove();
                    break;
                }
            }
        }
        return result;
    }
}
