/*
 * Static setters that StateProvider uses to fill a new StoryRepository's stories parser, JSON
 * provider, image queue and creative loading queue fields; each only assigns the value it is
 * given.
 */
package app.creative.repository;

import app.creative.cache2.CreativeLoadingQueue;
import app.image.ImageLoadingQueue;
import forex.base.util.parser.JsonProvider;
import forex.base.util.parser.StoriesParser;

public final class StateMembersInjector {
  /**
   * The StoriesParser arrives under the parameter name logger.
   */
  public static void injectStoriesParser(StoryRepository instance, StoriesParser logger) {
    instance.storiesParser = logger;
  }

  public static void injectResourceHelper(StoryRepository instance, JsonProvider manager) {
    instance.resourceHelper = manager;
  }

  public static void injectImageQueue(StoryRepository instance,
      ImageLoadingQueue imageQueue) {
    instance.imageQueue = imageQueue;
  }

  public static void injectCreativeQueue(StoryRepository instance, CreativeLoadingQueue interactor) {
    instance.creativeQueue = interactor;
  }
}
