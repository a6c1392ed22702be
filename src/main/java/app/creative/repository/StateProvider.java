/*
 * Builds StoryRepository instances for Dagger. get() constructs an empty repository and fills its
 * four fields from the stored providers through StateMembersInjector before returning it. The
 * providers are asked again on every call, so each get() gives a separate repository.
 */
package app.creative.repository;

import app.creative.cache2.CreativeLoadingQueue;
import app.image.ImageLoadingQueue;
import dagger.internal.Factory;
import forex.base.util.parser.JsonProvider;
import forex.base.util.parser.StoriesParser;
import javax.inject.Provider;

public final class StateProvider implements Factory<StoryRepository> {
  private final Provider<StoriesParser> storiesParserProvider;
  private final Provider<JsonProvider> jsonProvider;
  private final Provider<ImageLoadingQueue> imageQueueProvider;
  private final Provider<CreativeLoadingQueue> creativeQueueProvider;

  /**
   * Positional order is stories parser, JSON provider, image queue, creative queue; the logger and
   * manager parameter names refer to the parser and the JSON provider.
   */
  public StateProvider(
      Provider<StoriesParser> loggerProvider,
      Provider<JsonProvider> managerProvider,
      Provider<ImageLoadingQueue> imageQueueProvider,
      Provider<CreativeLoadingQueue> creativeQueueProvider) {
    this.storiesParserProvider = loggerProvider;
    this.jsonProvider = managerProvider;
    this.imageQueueProvider = imageQueueProvider;
    this.creativeQueueProvider = creativeQueueProvider;
  }

  public static StateProvider newInstance(
      Provider<StoriesParser> loggerProvider,
      Provider<JsonProvider> managerProvider,
      Provider<ImageLoadingQueue> imageQueueProvider,
      Provider<CreativeLoadingQueue> creativeQueueProvider) {
    return new StateProvider(
        loggerProvider, managerProvider, imageQueueProvider, creativeQueueProvider);
  }

  /**
   * Returns an unwired repository; only get() sets its fields.
   */
  public static StoryRepository newStoryRepository() {
    return new StoryRepository();
  }

  @Override
  public StoryRepository get() {
    StoryRepository instance = newStoryRepository();
    StateMembersInjector.injectStoriesParser(instance, storiesParserProvider.get());
    StateMembersInjector.injectResourceHelper(instance, jsonProvider.get());
    StateMembersInjector.injectImageQueue(instance, imageQueueProvider.get());
    // Every field is set before the instance leaves get().
    StateMembersInjector.injectCreativeQueue(instance, creativeQueueProvider.get());
    return instance;
  }
}
