/*
 * Builds the Workspace binding from three inputs, an AppDatabase, a Config and a Context. These
 * are resolved from their providers on each get() and given to GameModule.providePlayer. Workspace
 * is also a parameter of UtilProviderFactory and UserSessionFactory.
 */
package app.di;

import android.content.Context;

import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFactory2 implements Factory<Workspace> {
  private final GameModule module;

  private final Provider<AppDatabase> storeProvider;

  private final Provider<Config> configProvider;

  private final Provider<Context> contextProvider;

  public SessionFactory2(GameModule module, Provider<AppDatabase> storeProvider,
      Provider<Config> configProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Workspace get() {
    // Providers are queried in providePlayer's argument order: database, then config, then
    // context.
    return provideSession(module, storeProvider.get(), configProvider.get(), contextProvider.get());
  }

  public static SessionFactory2 create(GameModule module, Provider<AppDatabase> storeProvider,
      Provider<Config> configProvider, Provider<Context> contextProvider) {
    return new SessionFactory2(module, storeProvider, configProvider, contextProvider);
  }

  /**
   * Only the module's result is null-checked; a null input is passed straight through to
   * providePlayer.
   */
  public static Workspace provideSession(GameModule module, AppDatabase store, Config config,
      Context context) {
    return Preconditions.checkNotNull(module.providePlayer(store, config, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
