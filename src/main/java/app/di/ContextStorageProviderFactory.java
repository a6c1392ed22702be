/*
 * Supplies a RatingCache built by GameModule.createCacheService from the current Context. get
 * fetches the Context from its Provider and delegates to the static provide, which other code can
 * also call directly with a Context in hand.
 */
package app.di;

import android.content.Context;

import app.rating.impl.RatingCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextStorageProviderFactory implements Factory<RatingCache> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public ContextStorageProviderFactory(GameModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RatingCache get() {
    return provide(module, contextProvider.get());
  }

  public static ContextStorageProviderFactory create(GameModule module,
      Provider<Context> contextProvider) {
    return new ContextStorageProviderFactory(module, contextProvider);
  }

  public static RatingCache provide(GameModule module, Context context) {
    // NullPointerException with this message is thrown when createCacheService returns null.
    return Preconditions.checkNotNull(module.createCacheService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
