package app.di;

import android.content.Context;

import app.settings.AvatarTapState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import async.value.Lazy;

import javax.inject.Provider;

/**
 * Supplies a Lazy wrapper instead of the AvatarTapState itself, so building the state can be put
 * off until it is first used.
 */
public final class ContextOptionalFactory implements Factory<Lazy<AvatarTapState>> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public ContextOptionalFactory(GameModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Lazy<AvatarTapState> get() {
    // Each get() returns a new wrapper from the module.
    return provide(module, contextProvider.get());
  }

  public static ContextOptionalFactory create(GameModule module,
      Provider<Context> contextProvider) {
    return new ContextOptionalFactory(module, contextProvider);
  }

  public static Lazy<AvatarTapState> provide(GameModule module, Context context) {
    // The wrapper itself must be non-null; what it later yields is not checked here.
    return Preconditions.checkNotNull(module.loadAnalyticsAsync(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
