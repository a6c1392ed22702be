package app.di;

import app.chatbot.loading.LoadingQueue;
import app.chatbot.loading.LoadingQueueImpl;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory exposing a loading queue interface, given a Lazy of the concrete implementation.
 */
public final class CacheFactory implements Factory<LoadingQueue> {
  private final GameModule module;

  private final Provider<Lazy<LoadingQueueImpl>> providerRef;

  /**
   * Using a Lazy means the concrete queue is not built when this factory runs.
   */
  public CacheFactory(GameModule module, Provider<Lazy<LoadingQueueImpl>> providerRef) {
    this.module = module;
    this.providerRef = providerRef;
  }

  @Override
  public LoadingQueue get() {
    // The Lazy comes from the provider on each get.
    return provideCache(module, providerRef.get());
  }

  public static CacheFactory create(GameModule module,
      Provider<Lazy<LoadingQueueImpl>> providerRef) {
    return new CacheFactory(module, providerRef);
  }

  /**
   * The module decides when to resolve the implementation.
   */
  public static LoadingQueue provideCache(GameModule instance, Lazy<LoadingQueueImpl> ref) {
    // A null queue throws instead of being returned.
    return Preconditions.checkNotNull(instance.createLoadingQueue(ref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
