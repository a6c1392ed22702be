/*
 * Builds an AnalyticsHelper for injection by asking GameModule.getAnalyticsHelper for one, using a
 * Context read from its Provider each time get runs. Both get and outside callers go through the
 * static provide, which refuses a null result.
 */
package app.di;

import android.content.Context;

import forex.base.helper.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsHelperFactory(GameModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsHelper get() {
    return provide(module, contextProvider.get());
  }

  public static AnalyticsHelperFactory create(GameModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsHelperFactory(module, contextProvider);
  }

  public static AnalyticsHelper provide(GameModule module, Context context) {
    // If getAnalyticsHelper returns null, checkNotNull throws a NullPointerException carrying this
    // message, so null never reaches the field being injected.
    return Preconditions.checkNotNull(module.getAnalyticsHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
