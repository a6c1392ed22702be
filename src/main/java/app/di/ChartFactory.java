/*
 * Hands a Context and a LocalBroadcastManager to GameModule.createRemoteClient and returns the
 * resulting StoreInfo. get resolves both providers at call time and defers to the static
 * provideChart, which rejects a null result with NullPointerException.
 */
package app.di;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.callbacks.StoreInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the StoreInfo, built from a context and the local broadcast manager.
 */
public final class ChartFactory implements Factory<StoreInfo> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  /**
   * Read only inside get, so the broadcast manager is not resolved when the factory is
   * constructed.
   */
  private final Provider<LocalBroadcastManager> broadcastProvider;

  public ChartFactory(GameModule module, Provider<Context> contextProvider,
      Provider<LocalBroadcastManager> broadcastProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.broadcastProvider = broadcastProvider;
  }

  @Override
  public StoreInfo get() {
    // The Context is obtained before the broadcast manager; no StoreInfo is kept, so each get
    // calls createRemoteClient again.
    return provideChart(module, contextProvider.get(), broadcastProvider.get());
  }

  public static ChartFactory create(GameModule module, Provider<Context> contextProvider,
      Provider<LocalBroadcastManager> broadcastProvider) {
    return new ChartFactory(module, contextProvider, broadcastProvider);
  }

  public static StoreInfo provideChart(GameModule instance, Context context,
      LocalBroadcastManager broadcastManager) {
    return Preconditions.checkNotNull(instance.createRemoteClient(context, broadcastManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
