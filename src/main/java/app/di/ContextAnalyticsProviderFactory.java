/*
 * Supplies an AvatarTapState built by GameModule.loadAnalyticsModel from the current Context. get
 * reads a Context from its Provider on each call and goes through the static provide, which throws
 * on a null result.
 */
package app.di;

import android.content.Context;

import app.settings.AvatarTapState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextAnalyticsProviderFactory implements Factory<AvatarTapState> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public ContextAnalyticsProviderFactory(GameModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AvatarTapState get() {
    return provide(module, contextProvider.get());
  }

  public static ContextAnalyticsProviderFactory create(GameModule module,
      Provider<Context> contextProvider) {
    return new ContextAnalyticsProviderFactory(module, contextProvider);
  }

  public static AvatarTapState provide(GameModule module, Context context) {
    // Nothing is cached here, so every get reaches loadAnalyticsModel again; a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.loadAnalyticsModel(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
