/*
 * Provides CreativeLinkCache from a Context and the AppDatabase through
 * GameModule.createCreativeLinkCache. Each input is taken from its provider on every get(). The
 * static provideStore holds the call and a null check that throws NullPointerException on a null
 * result.
 */
package app.di;

import android.content.Context;

import app.creative.cache2.CreativeLinkCache;
import app.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreFactory implements Factory<CreativeLinkCache>  {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the AppDatabase passed as the second argument; SessionFactory2 takes the same
   * database type.
   */
  private final Provider<AppDatabase> storeKeyProvider;

  public StoreFactory(GameModule module, Provider<Context> contextProvider,
      Provider<AppDatabase> storeKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storeKeyProvider = storeKeyProvider;
  }

  @Override
  public CreativeLinkCache get() {
    return provideStore(module, contextProvider.get(), storeKeyProvider.get());
  }

  /**
   * Stores the providers only; no dependency is resolved until get().
   */
  public static StoreFactory create(GameModule module, Provider<Context> contextProvider,
      Provider<AppDatabase> storeKeyProvider) {
    return new StoreFactory(module, contextProvider, storeKeyProvider);
  }

  public static CreativeLinkCache provideStore(GameModule module, Context context,
      AppDatabase storeKey) {
    return Preconditions.checkNotNull(module.createCreativeLinkCache(context, storeKey), "Cannot return null from a non-@Nullable @Provides method");
  }
}
