package app.di;

import app.offers.bonus.TradeResultDialogOffer;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

/**
 * Static-only provider; the offer receives the members injector of its own type.
 */
public final class TradeResultDialogOfferFactory {
  public static TradeResultDialogOffer provideEntity(GameModule instance,
      MembersInjector<TradeResultDialogOffer> handler) {
    // Passing the members injector of the same type lets the module refer to the provided offer without a
    // construction cycle.
    return Preconditions.checkNotNull(instance.createTradeResultDialogOffer(handler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
