package app.di;

import app.creative.cache2.StorageLoader;
import forex.base.repository.storage.StorageChatBotLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the storage loader, given the members injector of the chat bot loader.
 */
public final class RequestFactory implements Factory<StorageLoader> {
  private final GameModule module;

  private final Provider<MembersInjector<StorageChatBotLoader>> providerRef;

  public RequestFactory(GameModule module, Provider<MembersInjector<StorageChatBotLoader>> providerRef) {
    this.module = module;
    this.providerRef = providerRef;
  }

  @Override
  public StorageLoader get() {
    // The injector is obtained from the provider on each get, so the chat bot loader itself is not
    // built here.
    return provideRequest(module, providerRef.get());
  }

  public static RequestFactory create(GameModule module,
      Provider<MembersInjector<StorageChatBotLoader>> providerRef) {
    return new RequestFactory(module, providerRef);
  }

  /**
   * The module receives the handle unresolved and decides when to build it.
   */
  public static StorageLoader provideRequest(GameModule instance,
      MembersInjector<StorageChatBotLoader> ref) {
    // A null loader throws instead of being returned.
    return Preconditions.checkNotNull(instance.createChatBotStorageLoader(ref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
