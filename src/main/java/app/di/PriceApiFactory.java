/*
 * Supplies a PriceApi by calling GameModule.createServerRepo with a ClientConfig and a StoreInfo,
 * each resolved from its own Provider on every get call. The static provide performs the module
 * call and the null check.
 */
package app.di;

import forex.base.server.api.PriceApi;
import forex.base.server.config.ClientConfig;

import app.callbacks.StoreInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceApiFactory implements Factory<PriceApi> {
  private final GameModule module;

  private final Provider<ClientConfig> clientConfigProvider;

  private final Provider<StoreInfo> storeInfoProvider;

  public PriceApiFactory(GameModule module, Provider<ClientConfig> clientConfigProvider,
      Provider<StoreInfo> storeInfoProvider) {
    this.module = module;
    this.clientConfigProvider = clientConfigProvider;
    this.storeInfoProvider = storeInfoProvider;
  }

  @Override
  public PriceApi get() {
    // Both Providers are resolved, config first, before createServerRepo runs, so either of them
    // failing stops the PriceApi from being built.
    return provide(module, clientConfigProvider.get(), storeInfoProvider.get());
  }

  public static PriceApiFactory create(GameModule module,
      Provider<ClientConfig> clientConfigProvider, Provider<StoreInfo> storeInfoProvider) {
    return new PriceApiFactory(module, clientConfigProvider, storeInfoProvider);
  }

  public static PriceApi provide(GameModule module, ClientConfig clientConfig, StoreInfo storeInfo) {
    // A null from createServerRepo makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.createServerRepo(clientConfig, storeInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
