package app.di;

import app.trade.correction.CandleInjector;
import app.trade.correction.TradeValuesInjector;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only factory; the trade values injector takes a Lazy of the candle injector.
 */
public final class LookupFactory implements Factory<TradeValuesInjector> {
  public static TradeValuesInjector provideLookup(GameModule instance,
      Lazy<CandleInjector> helper) {
    // The candle injector stays unbuilt until the Lazy is used; a null result throws.
    return Preconditions.checkNotNull(instance.createTradeValuesInjector(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
