package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds Context to the GameApplication instance, so every Context injected through this factory is
 * the application itself.
 */
public final class ContextFactory implements Factory<Context> {
  private final GameModule module;

  private final Provider<GameApplication> hostProvider;

  public ContextFactory(GameModule module, Provider<GameApplication> hostProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, hostProvider.get());
  }

  public static ContextFactory create(GameModule module, Provider<GameApplication> hostProvider) {
    return new ContextFactory(module, hostProvider);
  }

  /**
   * The null check is on host, not on what getContextFrom returns, so only a null GameApplication
   * fails here.
   */
  public static Context provideContext(GameModule module, GameApplication host) {
    // The module is still consulted, but the host itself is handed out as the context.
    module.getContextFrom(host);
    return Preconditions.checkNotNull(host, "Cannot return null from a non-@Nullable @Provides method");
  }
}
