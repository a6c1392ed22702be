package app.chatbot.loading;

import android.content.Context;

import app.chatbot.cache.ChatBotCache;
import app.creative.cache2.StorageLoader;
import forex.base.util.parser.JsonProvider;

/**
 * Writes ChatBotRepository fields directly, so they must stay visible to this package.
 */
public final class ListenerStateMembersInjector {
  public static void setModel(ChatBotRepository instance, StorageLoader model) {
    instance.loader = model;
  }

  public static void setContext(ChatBotRepository instance, Context context) {
    instance.context = context;
  }

  /**
   * Stores the JsonProvider into the field named resourceProvider.
   */
  public static void setManager(ChatBotRepository instance,
      JsonProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Despite the name, this stores the ChatBotCache in the cache field.
   */
  public static void setRepository(ChatBotRepository instance, ChatBotCache cache) {
    instance.cache = cache;
  }
}
