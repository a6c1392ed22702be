/*
 * Static setters assigning a database, a story repository and a story listener factory into the
 * mDbProvider, mRepository and mHandlerProvider fields of a StoriesPagesViewModel; parameter names
 * such as clock and eventTracker don't describe the types they carry.
 */
package forex.base.viewmodels;

import app.creative.repository.StoryRepository;
import app.database.AppDatabase;
import app.stories.StoryListenerFactory;


public final class NotifierMembersInjector {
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
