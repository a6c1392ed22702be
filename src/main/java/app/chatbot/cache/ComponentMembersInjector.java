/*
 * Static setters Dagger uses to fill the context, cache and loader fields of a ChatBotCacheTask;
 * each call overwrites the field with the value given.
 */
package app.chatbot.cache;

import android.content.Context;

import app.creative.cache2.StorageLoader;

public final class ComponentMembersInjector {
  public static void injectContext(ChatBotCacheTask instance, Context context) {
    instance.context = context;
  }

  public static void injectCache(ChatBotCacheTask instance,
      ChatBotCache cache) {
    instance.cache = cache;
  }

  public static void injectRepository(ChatBotCacheTask instance,
      StorageLoader repository) {
    instance.botLoader = repository;
  }
}
