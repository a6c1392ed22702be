/*
 * Static setters that write TradeCorrectorImpl's mCandleInjector field and its mPlayer field, the
 * latter from a Workspace instance.
 */
package app.trade.correction;

import com.cyvovia.game.models.Workspace;

public final class ModelMembersInjector {
    public static void injectLoader(TradeCorrectorImpl instance, TradeValuesInjector loader) {
        instance.mCandleInjector = loader;
    }

    public static void injectConfig(TradeCorrectorImpl instance, Workspace config) {
        instance.mPlayer = config;
    }
}
