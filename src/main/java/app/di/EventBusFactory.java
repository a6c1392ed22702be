/*
 * Supplies a ChatBotCache by giving GameModule.createChatBotCache a MembersInjector for
 * DbChatBotCache. get resolves that injector from its Provider on every call and passes it to the
 * static provide, which rejects a null result.
 */
package app.di;

import app.chatbot.cache.ChatBotCache;
import app.chatbot.cache.DbChatBotCache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventBusFactory implements Factory<ChatBotCache> {
  private final GameModule module;

  /**
   * The injector is typed to DbChatBotCache, while the factory's declared result type is
   * ChatBotCache.
   */
  private final Provider<MembersInjector<DbChatBotCache>> membersInjectorProvider;

  public EventBusFactory(GameModule module,
      Provider<MembersInjector<DbChatBotCache>> membersInjectorProvider) {
    this.module = module;
    this.membersInjectorProvider = membersInjectorProvider;
  }

  @Override
  public ChatBotCache get() {
    return provide(module, membersInjectorProvider.get());
  }

  public static EventBusFactory create(GameModule module,
      Provider<MembersInjector<DbChatBotCache>> membersInjectorProvider) {
    return new EventBusFactory(module, membersInjectorProvider);
  }

  public static ChatBotCache provide(GameModule module,
      MembersInjector<DbChatBotCache> membersInjector) {
    // checkNotNull throws NullPointerException with this message if createChatBotCache returns
    // null.
    return Preconditions.checkNotNull(module.createChatBotCache(membersInjector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
