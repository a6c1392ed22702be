package forex.base.logic;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import forex.base.helper.AnalyticsHelper;

import g.c.b;

import l.a.a;

/**
 * Builds TradeFailReceiver from a broadcast manager and analytics.
 */
public final class AnalyticsReceiverFactory implements b<TradeFailReceiver> {
  private final a<LocalBroadcastManager> managerProvider;

  private final a<AnalyticsHelper> analyticsProvider;

  public AnalyticsReceiverFactory(a<LocalBroadcastManager> managerProvider,
      a<AnalyticsHelper> analyticsProvider) {
    this.managerProvider = managerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsReceiverFactory create(a<LocalBroadcastManager> managerProvider,
      a<AnalyticsHelper> analyticsProvider) {
    return new AnalyticsReceiverFactory(managerProvider, analyticsProvider);
  }

  public static TradeFailReceiver newInstance(LocalBroadcastManager manager, AnalyticsHelper analytics
  ) {
    return new TradeFailReceiver(manager, analytics);
  }

  /**
   * Returns a fresh TradeFailReceiver on every call.
   */
  @Override
  public TradeFailReceiver get() {
    return newInstance(managerProvider.get(), analyticsProvider.get());
  }
}
