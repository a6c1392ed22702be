/*
 * Supplies a PlayerSaver by calling GameModule.createPlayerSaver with the AppDatabase resolved
 * from its Provider. get delegates to the static provide, which rejects a null result.
 */
package app.di;

import app.database.AppDatabase;

import forex.base.helper.PlayerSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerSaverFactory implements Factory<PlayerSaver> {
  private final GameModule module;

  /**
   * The saver depends on the AppDatabase, the same type ContextStorageFactory supplies, instead of
   * on a Context.
   */
  private final Provider<AppDatabase> databaseProvider;

  public PlayerSaverFactory(GameModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlayerSaver get() {
    return provide(module, databaseProvider.get());
  }

  public static PlayerSaverFactory create(GameModule module,
      Provider<AppDatabase> databaseProvider) {
    return new PlayerSaverFactory(module, databaseProvider);
  }

  public static PlayerSaver provide(GameModule module, AppDatabase database) {
    // NullPointerException with this message is thrown when createPlayerSaver returns null.
    return Preconditions.checkNotNull(module.createPlayerSaver(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
