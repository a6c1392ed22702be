/*
 * Static setters that write each dependency straight into a ChatBotRepository's fields;
 * ListenerStateProvider calls them right after constructing the repository.
 */
package app.chatbot.loading;

import android.content.Context;

import app.chatbot.cache.ChatBotCache;
import app.creative.cache2.StorageLoader;
import forex.base.util.parser.JsonProvider;

public final class ListenerStateMembersInjector {
  /**
   * Each setter only assigns, overwriting whatever the field held before, so the caller decides
   * the order and the values.
   */
  public static void injectLoader(ChatBotRepository instance, StorageLoader model) {
    instance.loader = model;
  }

  public static void injectContext(ChatBotRepository instance, Context context) {
    instance.context = context;
  }

  public static void injectResourceProvider(ChatBotRepository instance,
      JsonProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectCache(ChatBotRepository instance, ChatBotCache cache) {
    instance.cache = cache;
  }
}
