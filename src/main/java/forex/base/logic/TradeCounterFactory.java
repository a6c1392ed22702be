package forex.base.logic;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.intercom.SupportChatInfoBuilder;

import g.c.b;

import l.a.a;

/**
 * Builds SyncService from its two providers.
 */
public final class TradeCounterFactory implements b<SyncService> {
  private final a<LocalBroadcastManager> managerProvider;

  private final a<SupportChatInfoBuilder> builderProvider;

  public TradeCounterFactory(a<LocalBroadcastManager> managerProvider,
      a<SupportChatInfoBuilder> builderProvider) {
    this.managerProvider = managerProvider;
    this.builderProvider = builderProvider;
  }

  public static TradeCounterFactory create(a<LocalBroadcastManager> managerProvider,
      a<SupportChatInfoBuilder> builderProvider) {
    return new TradeCounterFactory(managerProvider, builderProvider);
  }

  public static SyncService newInstance(LocalBroadcastManager manager, SupportChatInfoBuilder builder) {
    return new SyncService(manager, builder);
  }

  /**
   * Each call builds a new SyncService from current provider values.
   */
  @Override
  public SyncService get() {
    return newInstance(managerProvider.get(), builderProvider.get());
  }
}
