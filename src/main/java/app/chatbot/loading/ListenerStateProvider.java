/*
 * Builds ChatBotRepository instances for Dagger. get() first constructs a bare repository, then
 * fills its storage loader, context, JSON provider and cache fields through
 * ListenerStateMembersInjector. The four providers are kept for the life of this factory and
 * queried again on every get(), so each call returns a new repository wired with whatever the
 * providers return at that moment.
 */
package app.chatbot.loading;

import android.content.Context;

import app.chatbot.cache.ChatBotCache;
import app.creative.cache2.StorageLoader;
import dagger.internal.Factory;
import forex.base.util.parser.JsonProvider;
import javax.inject.Provider;

public final class ListenerStateProvider implements Factory<ChatBotRepository> {
  private final Provider<StorageLoader> storageLoaderProvider;
  private final Provider<Context> contextProvider;
  private final Provider<JsonProvider> jsonProvider;
  private final Provider<ChatBotCache> cacheProvider;

  public ListenerStateProvider(
      Provider<StorageLoader> storageLoaderProvider,
      Provider<Context> contextProvider,
      Provider<JsonProvider> jsonProvider,
      Provider<ChatBotCache> cacheProvider) {
    this.storageLoaderProvider = storageLoaderProvider;
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ListenerStateProvider newInstance(
      Provider<StorageLoader> storageLoaderProvider,
      Provider<Context> contextProvider,
      Provider<JsonProvider> jsonProvider,
      Provider<ChatBotCache> cacheProvider) {
    return new ListenerStateProvider(
        storageLoaderProvider, contextProvider, jsonProvider, cacheProvider);
  }

  /**
   * Uses the no-argument constructor, so the repository's fields stay unset until get() injects
   * them.
   */
  public static ChatBotRepository newChatBotRepository() {
    return new ChatBotRepository();
  }

  @Override
  public ChatBotRepository get() {
    ChatBotRepository instance = newChatBotRepository();
    ListenerStateMembersInjector.injectLoader(instance, storageLoaderProvider.get());
    ListenerStateMembersInjector.injectContext(instance, contextProvider.get());
    ListenerStateMembersInjector.injectResourceProvider(instance, jsonProvider.get());
    ListenerStateMembersInjector.injectCache(instance, cacheProvider.get());
    // All four fields are set before the instance is returned.
    return instance;
  }
}
