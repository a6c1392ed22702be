/*
 * Dagger factory that returns a new ChatBotCacheTask on each get, with no dependencies injected.
 */
package app.chatbot.cache;

public final class ComponentFactory implements dagger.internal.Factory<ChatBotCacheTask> {
  public static ChatBotCacheTask createInstance() {
    return new ChatBotCacheTask();
  }

  @Override
  public ChatBotCacheTask get() {
    return createInstance();
  }
}
