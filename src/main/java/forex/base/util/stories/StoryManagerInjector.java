/*
 * Static setters that assign WeekendSettingsProvider's linkRepository and creativeHelper fields;
 * StoryManagerFactory calls both right after construction.
 */
package forex.base.util.stories;

import app.creative.repository.CreativeLinkRepository;
import forex.base.util.assistant.CreativeLinkResolver;

public final class StoryManagerInjector {

  public static void injectDispatcher(WeekendSettingsProvider instance, CreativeLinkRepository linkRepository) {  
    instance.linkRepository = linkRepository;
  }

  public static void injectAssistant(WeekendSettingsProvider instance,
                                     CreativeLinkResolver creativeHelper) {  
    instance.creativeHelper = creativeHelper;
  }
}
