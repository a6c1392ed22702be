/*
 * Dagger factory for PairsValuesPoller: get() takes a Context from the provider and constructs a
 * new poller with it on each call.
 */
package app.creative.repository;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairsValuesPollerProvider implements Factory<PairsValuesPoller> {
  private final Provider<Context> contextProvider;

  public PairsValuesPollerProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PairsValuesPollerProvider create(Provider<Context> contextProvider) {
    return new PairsValuesPollerProvider(contextProvider);
  }

  /**
   * Constructing the poller also builds its FetchTask, which injects itself from the app component
   * for that context.
   */
  public static PairsValuesPoller newInstance(Context context) {
    return new PairsValuesPoller(context);
  }

  @Override
  public PairsValuesPoller get() {
    return newInstance(contextProvider.get());
  }
}
