package forex.base.util.stories;

import app.creative.repository.CreativeLinkRepository;
import dagger.MembersInjector;
import forex.base.util.assistant.CreativeLinkResolver;

/**
 * Injects the same two fields as StoryManagerFactory, but from shared factory singletons.
 */
public final class StoryManagerInjector implements MembersInjector<WeekendSettingsManager> {
  @Override
  public void injectMembers(WeekendSettingsManager instance) {
    injectDispatcher(instance, CreativeRepositoryFactory.getInstance().get());
    injectAssistant(instance, CreativeAssistantFactory.getInstance().get());
  }

  public static void injectDispatcher(WeekendSettingsManager instance, CreativeLinkRepository linkRepository) {  
    instance.linkRepository = linkRepository;
  }

  public static void injectAssistant(WeekendSettingsManager instance,
                                     CreativeLinkResolver creativeHelper) {  
    instance.creativeHelper = creativeHelper;
  }
}
