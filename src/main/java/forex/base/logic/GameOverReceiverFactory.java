/*
 * Dagger factory that builds a GameOverReceiver from four providers: get pulls one value from each
 * provider and passes them, in constructor order, to provideInstance, which constructs a new
 * receiver.
 */
package forex.base.logic;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.Workspace;

import forex.base.helper.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameOverReceiverFactory implements Factory<GameOverReceiver> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<Workspace> modelProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  public GameOverReceiverFactory(
      Provider<Context> contextProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<Workspace> modelProvider,
      Provider<AnalyticsHelper> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point that wraps the four providers in a new factory without pulling any values
   * yet.
   */
  public static GameOverReceiverFactory create(
      Provider<Context> contextProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<Workspace> modelProvider,
      Provider<AnalyticsHelper> analyticsProvider) {
    return new GameOverReceiverFactory(contextProvider, broadcastManagerProvider, modelProvider, analyticsProvider);
  }

  /**
   * Builds the receiver straight from ready values, so code that already holds the dependencies
   * can skip the providers.
   */
  public static GameOverReceiver provideInstance(
      Context context,
      LocalBroadcastManager broadcastManager,
      Workspace model,
      AnalyticsHelper analyticsHelper) {
    return new GameOverReceiver(context, broadcastManager, model, analyticsHelper);
  }

  /**
   * Each call asks every provider again and returns a new GameOverReceiver; this factory keeps no
   * instance between calls.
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
