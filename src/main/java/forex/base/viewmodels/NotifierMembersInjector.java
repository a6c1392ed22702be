package forex.base.viewmodels;

import app.creative.repository.StoryRepository;
import app.database.AppDatabase;
import app.stories.StoryListenerFactory;

import dagger.MembersInjector;

/**
 * Setters used by dependency injection for StoriesPagesViewModel. For example, setClock stores the
 * StoryRepository in mRepository.
 */
public final class NotifierMembersInjector implements MembersInjector<StoriesPagesViewModel> {
  public static void setEventTracker(StoriesPagesViewModel instance, AppDatabase eventTracker) {
    instance.mDbProvider = eventTracker;
  }

  public static void setClock(StoriesPagesViewModel instance, StoryRepository clock) {
    instance.mRepository = clock;
  }

  public static void setStories(StoriesPagesViewModel instance,
      StoryListenerFactory storiesContainer) {
    instance.mHandlerProvider = storiesContainer;
  }
}
