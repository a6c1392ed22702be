package app.di;

import app.trade.correction.CandleInjector;
import app.trade.correction.TradeValuesInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

/**
 * Static-only factory; the trade values injector takes the members injector of the candle injector.
 */
public final class LookupFactory {
  public static TradeValuesInjector provideLookup(GameModule instance,
      MembersInjector<CandleInjector> helper) {
    // The candle injector stays unbuilt until the injector is used; a null result throws.
    return Preconditions.checkNotNull(instance.createTradeValuesInjector(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
