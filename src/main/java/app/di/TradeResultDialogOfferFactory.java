package app.di;

import app.offers.bonus.TradeResultDialogOffer;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only provider; the offer receives a Lazy of its own type.
 */
public final class TradeResultDialogOfferFactory implements Factory<TradeResultDialogOffer> {
  public static TradeResultDialogOffer provideEntity(GameModule instance,
      Lazy<TradeResultDialogOffer> handler) {
    // Passing a Lazy of the same type lets the module refer to the provided offer without a
    // construction cycle.
    return Preconditions.checkNotNull(instance.createTradeResultDialogOffer(handler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
