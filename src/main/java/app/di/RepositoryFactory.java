/*
 * Produces CreativeCache from a Context and the members injector for CreativeCacheImpl. Each is
 * drawn from its provider per get() and handed to GameModule.createCreativeCache by
 * provideRepository. The declared result is the CreativeCache interface, so callers of this
 * binding see only that type.
 */
package app.di;

import android.content.Context;
import dagger.MembersInjector;

import app.creative.cache2.CreativeCache;
import app.creative.cache2.CreativeCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for CreativeCache; the module receives a MembersInjector<CreativeCacheImpl> and not a finished
 * implementation, so what is done with it is left to createCreativeCache.
 */
public final class RepositoryFactory implements Factory<CreativeCache> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  /**
   * Yields the MembersInjector<CreativeCacheImpl> that becomes createCreativeCache's second
   * argument.
   */
  private final Provider<MembersInjector<CreativeCacheImpl>> listenerProvider;

  public RepositoryFactory(GameModule module, Provider<Context> contextProvider,
      Provider<MembersInjector<CreativeCacheImpl>> listenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public CreativeCache get() {
    // The context is fetched before the injector, following the argument order of
    // provideRepository.
    return provideRepository(module, contextProvider.get(), listenerProvider.get());
  }

  public static RepositoryFactory create(GameModule module, Provider<Context> contextProvider,
      Provider<MembersInjector<CreativeCacheImpl>> listenerProvider) {
    return new RepositoryFactory(module, contextProvider, listenerProvider);
  }

  /**
   * Both arguments reach the module without checks; only the returned cache is tested for null,
   * which throws NullPointerException.
   */
  public static CreativeCache provideRepository(GameModule module, Context context,
      MembersInjector<CreativeCacheImpl> instance) {
    return Preconditions.checkNotNull(module.createCreativeCache(context, instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
