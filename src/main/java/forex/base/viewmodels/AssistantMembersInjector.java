/*
 * Static setters that store four collaborators into package-visible fields of a
 * SmartAssistantViewModel, one field per method. Each one overwrites its field, so a later call
 * replaces the earlier value, and nothing here checks for null. The setter names don't match the
 * field names; for example, setTracker fills mLinkHelper and setAssistantConfig fills
 * mContentPresenter.
 */
package forex.base.viewmodels;

import forex.base.util.assistant.CreativeLinkResolver;
import forex.base.util.assistant.content.AssistantContentSource;

import app.creative.repository.CreativeLinkRepository;
import app.di.chart.FavoriteRepository;


public final class AssistantMembersInjector {
  public static void setAssistantConfig(SmartAssistantViewModel instance, AssistantContentSource assistantConfig) {
    instance.mContentPresenter = assistantConfig;
  }

  public static void setTracker(SmartAssistantViewModel instance, CreativeLinkResolver tracker) {
    instance.mLinkHelper = tracker;
  }

  public static void setFavoriteRepository(SmartAssistantViewModel instance, FavoriteRepository favoriteRepository) {
    instance.mFavoriteRepository = favoriteRepository;
  }

  public static void setLinkRepository(SmartAssistantViewModel instance, CreativeLinkRepository linkRepository) {
    instance.mLinkRepository = linkRepository;
  }
}
