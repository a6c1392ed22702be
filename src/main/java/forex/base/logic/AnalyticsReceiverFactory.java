/*
 * Dagger factory that builds a TradeFailReceiver from a LocalBroadcastManager and an
 * AnalyticsHelper. create() wraps the providers, and newInstance() builds the receiver directly
 * from plain values.
 */
package forex.base.logic;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import forex.base.helper.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsReceiverFactory implements Factory<TradeFailReceiver> {
  private final Provider<LocalBroadcastManager> managerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  public AnalyticsReceiverFactory(Provider<LocalBroadcastManager> managerProvider,
      Provider<AnalyticsHelper> analyticsProvider) {
    this.managerProvider = managerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsReceiverFactory create(Provider<LocalBroadcastManager> managerProvider,
      Provider<AnalyticsHelper> analyticsProvider) {
    return new AnalyticsReceiverFactory(managerProvider, analyticsProvider);
  }

  public static TradeFailReceiver newInstance(LocalBroadcastManager manager, AnalyticsHelper analytics
  ) {
    return new TradeFailReceiver(manager, analytics);
  }

  @Override
  public TradeFailReceiver get() {
    // Each call asks both providers for a value and builds a new receiver, so nothing is cached
    // here.
    return newInstance(managerProvider.get(), analyticsProvider.get());
  }
}
