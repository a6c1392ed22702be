package app.di;

import app.chatbot.loading.LoadingQueue;
import app.chatbot.loading.LoadingQueueImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory exposing a loading queue interface, given the members injector of the concrete implementation.
 */
public final class CacheFactory implements Factory<LoadingQueue> {
  private final GameModule module;

  private final Provider<MembersInjector<LoadingQueueImpl>> providerRef;

  /**
   * Using an injector means the concrete queue is not built when this factory runs.
   */
  public CacheFactory(GameModule module, Provider<MembersInjector<LoadingQueueImpl>> providerRef) {
    this.module = module;
    this.providerRef = providerRef;
  }

  @Override
  public LoadingQueue get() {
    // The injector comes from the provider on each get.
    return provideCache(module, providerRef.get());
  }

  public static CacheFactory create(GameModule module,
      Provider<MembersInjector<LoadingQueueImpl>> providerRef) {
    return new CacheFactory(module, providerRef);
  }

  /**
   * The module decides when to resolve the implementation.
   */
  public static LoadingQueue provideCache(GameModule instance, MembersInjector<LoadingQueueImpl> ref) {
    // A null queue throws instead of being returned.
    return Preconditions.checkNotNull(instance.createLoadingQueue(ref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
