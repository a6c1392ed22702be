package app.creative.repository;

import app.creative.cache2.CreativeLoadingQueue;
import app.image.ImageLoadingQueue;
import forex.base.util.parser.JsonProvider;
import forex.base.util.parser.StoriesParser;

/**
 * Writes StoryRepository fields directly; they must remain reachable from this package.
 */
public final class StateMembersInjector {
  /**
   * Despite the name, this sets the stories parser.
   */
  public static void setLogger(StoryRepository instance, StoriesParser logger) {
    instance.storiesParser = logger;
  }

  public static void setManager(StoryRepository instance, JsonProvider manager) {
    instance.resourceHelper = manager;
  }

  public static void setImageQueue(StoryRepository instance,
      ImageLoadingQueue imageQueue) {
    instance.imageQueue = imageQueue;
  }

  public static void setInteractor(StoryRepository instance, CreativeLoadingQueue interactor) {
    instance.creativeQueue = interactor;
  }
}
