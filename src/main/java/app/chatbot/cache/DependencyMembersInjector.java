/*
 * Static setters that DependencyFactory calls after construction to write each LevelContentTask
 * dependency straight into its field.
 */
package app.chatbot.cache;

import android.content.Context;

import app.creative.repository.CreativeLinkRepository;
import app.creative.cache2.CreativeLinkLoadingQueue;
import app.creative.cache2.CreativeLoadingQueue;
import app.chatbot.loading.ChatBotRepository;
import app.chatbot.loading.LoadingQueue;

public final class DependencyMembersInjector {
  public static void injectContext(LevelContentTask instance, Context context) {
    instance.context = context;
  }

  /**
   * Parameter and field names differ: dataSource goes to chatBotRepository, prefs to
   * linkRepository, queue to chatBotQueue, api to creativeLinkQueue and repository to
   * creativeQueue.
   */
  public static void injectDataSource(LevelContentTask instance,
      ChatBotRepository dataSource) {
    instance.chatBotRepository = dataSource;
  }

  public static void injectPrefs(LevelContentTask instance,
      CreativeLinkRepository prefs) {
    instance.linkRepository = prefs;
  }

  public static void injectQueue(LevelContentTask instance, LoadingQueue queue) {
    instance.chatBotQueue = queue;
  }

  public static void injectApi(LevelContentTask instance, CreativeLinkLoadingQueue api) {
    instance.creativeLinkQueue = api;
  }

  public static void injectRepository(LevelContentTask instance,
      CreativeLoadingQueue repository) {
    instance.creativeQueue = repository;
  }
}
