/*
 * Supplies LocaleManager by passing the GameApplication instance, not a Context, to
 * GameModule.createResourceHelper. get() resolves the application from its provider each time, and
 * provideStorageUtil rejects a null result.
 */
package app.di;

import forex.base.util.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageUtilFactory implements Factory<LocaleManager> {
  private final GameModule module;

  /**
   * Yields the GameApplication handed to createResourceHelper; ContextFactory derives its Context
   * from the same type.
   */
  private final Provider<GameApplication> hostProvider;

  public StorageUtilFactory(GameModule module, Provider<GameApplication> hostProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
  }

  @Override
  public LocaleManager get() {
    return provideStorageUtil(module, hostProvider.get());
  }

  public static StorageUtilFactory create(GameModule module, Provider<GameApplication> hostProvider) {
    return new StorageUtilFactory(module, hostProvider);
  }

  public static LocaleManager provideStorageUtil(GameModule module, GameApplication host) {
    return Preconditions.checkNotNull(module.createResourceHelper(host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
