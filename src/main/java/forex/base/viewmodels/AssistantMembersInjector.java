package forex.base.viewmodels;

import forex.base.util.assistant.CreativeLinkResolver;
import forex.base.util.assistant.content.AssistantContentSource;

import app.creative.repository.CreativeLinkRepository;
import app.di.chart.FavoriteRepository;


/**
 * Setters used by dependency injection for SmartAssistantViewModel. Parameter and field names
 * differ, for example assistantConfig is stored in contentPresenter.
 */
public final class AssistantMembersInjector {
  public static void setAssistantConfig(SmartAssistantViewModel instance, AssistantContentSource assistantConfig) {
    instance.contentPresenter = assistantConfig;
  }

  public static void setTracker(SmartAssistantViewModel instance, CreativeLinkResolver tracker) {
    instance.linkHelper = tracker;
  }

  public static void setFavoriteRepository(SmartAssistantViewModel instance, FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void setLinkRepository(SmartAssistantViewModel instance, CreativeLinkRepository linkRepository) {
    instance.linkRepository = linkRepository;
  }
}
