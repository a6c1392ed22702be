package forex.base.logic;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.intercom.SupportChatInfoBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a SyncService from a LocalBroadcastManager and a
 * SupportChatInfoBuilder. create() stores the providers, and newInstance() builds directly from
 * values.
 */
public final class TradeCounterFactory implements Factory<SyncService> {
  private final Provider<LocalBroadcastManager> managerProvider;

  private final Provider<SupportChatInfoBuilder> builderProvider;

  public TradeCounterFactory(Provider<LocalBroadcastManager> managerProvider,
      Provider<SupportChatInfoBuilder> builderProvider) {
    this.managerProvider = managerProvider;
    this.builderProvider = builderProvider;
  }

  public static TradeCounterFactory create(Provider<LocalBroadcastManager> managerProvider,
      Provider<SupportChatInfoBuilder> builderProvider) {
    return new TradeCounterFactory(managerProvider, builderProvider);
  }

  public static SyncService newInstance(LocalBroadcastManager manager, SupportChatInfoBuilder builder) {
    return new SyncService(manager, builder);
  }

  @Override
  public SyncService get() {
    // Each call resolves both providers and builds a new service.
    return newInstance(managerProvider.get(), builderProvider.get());
  }
}
