package forex.base.logic;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.Workspace;

import forex.base.helper.AnalyticsHelper;

import g.c.b;

import l.a.a;

/**
 * Builds a new GameOverReceiver on every get call, pulling each dependency from its provider at
 * that moment.
 */
public final class GameOverReceiverFactory implements b<GameOverReceiver> {
  private final a<Context> contextProvider;

  private final a<LocalBroadcastManager> broadcastManagerProvider;

  private final a<Workspace> modelProvider;

  private final a<AnalyticsHelper> analyticsProvider;

  public GameOverReceiverFactory(
      a<Context> contextProvider,
      a<LocalBroadcastManager> broadcastManagerProvider,
      a<Workspace> modelProvider,
      a<AnalyticsHelper> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static GameOverReceiverFactory create(
      a<Context> contextProvider,
      a<LocalBroadcastManager> broadcastManagerProvider,
      a<Workspace> modelProvider,
      a<AnalyticsHelper> analyticsProvider) {
    return new GameOverReceiverFactory(contextProvider, broadcastManagerProvider, modelProvider, analyticsProvider);
  }

  /**
   * Lets callers build the receiver directly from resolved dependencies without going through
   * providers.
   */
  public static GameOverReceiver provideInstance(
      Context context,
      LocalBroadcastManager broadcastManager,
      Workspace model,
      AnalyticsHelper analyticsHelper) {
    return new GameOverReceiver(context, broadcastManager, model, analyticsHelper);
  }

  /**
   * Provider order must match the GameOverReceiver constructor: context, broadcast manager,
   * workspace, analytics.
   */
  @Override
  public GameOverReceiver get() {
    return provideInstance(
        contextProvider.get(),
        broadcastManagerProvider.get(),
        modelProvider.get(),
        analyticsProvider.get());
  }
}
