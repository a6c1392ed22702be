/*
 * Supplies a FaqCache by handing GameModule.createFaqCache a MembersInjector for FaqCacheImpl. get
 * resolves the injector from its Provider on each call and routes through the static provide,
 * which throws on a null result.
 */
package app.di;

import app.di.order.FaqCache;
import app.di.order.FaqCacheImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaqCacheFactory implements Factory<FaqCache> {
  private final GameModule module;

  /**
   * The injector targets FaqCacheImpl, while callers receive the result typed as FaqCache.
   */
  private final Provider<MembersInjector<FaqCacheImpl>> membersInjectorProvider;

  public FaqCacheFactory(GameModule module,
      Provider<MembersInjector<FaqCacheImpl>> membersInjectorProvider) {
    this.module = module;
    this.membersInjectorProvider = membersInjectorProvider;
  }

  @Override
  public FaqCache get() {
    return provide(module, membersInjectorProvider.get());
  }

  public static FaqCacheFactory create(GameModule module,
      Provider<MembersInjector<FaqCacheImpl>> membersInjectorProvider) {
    return new FaqCacheFactory(module, membersInjectorProvider);
  }

  public static FaqCache provide(GameModule module,
      MembersInjector<FaqCacheImpl> membersInjector) {
    // A null from createFaqCache makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.createFaqCache(membersInjector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
