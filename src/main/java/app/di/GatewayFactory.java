/*
 * Static-only provision of TransactionsListOffer. The caller supplies a Context and the type's own
 * members injector, and GameModule.createTransactionsListOffer must return non-null or
 * NullPointerException is thrown.
 */
package app.di;

import android.content.Context;
import dagger.MembersInjector;

import app.offers.bonus.TransactionsListOffer;

import dagger.internal.Preconditions;

public final class GatewayFactory  {
  public static TransactionsListOffer provideGateway(GameModule module, Context context, MembersInjector<TransactionsListOffer> instance) {
    return Preconditions.checkNotNull(module.createTransactionsListOffer(context, instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
