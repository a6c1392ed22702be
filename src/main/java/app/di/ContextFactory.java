package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds Context to the context that GameModule derives from the GameApplication instance.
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
   * The null check is on what getContextFrom returns, so a null result from the module fails here.
   */
  public static Context provideContext(GameModule module, GameApplication host) {
    // The module is consulted and its result is handed out as the context.
    return Preconditions.checkNotNull(module.getContextFrom(host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
