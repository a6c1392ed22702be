/*
 * Static setters that each write one dependency into a CreativeLinkRouter field; no providers are
 * held, so callers supply each value and choose which fields to set.
 */
package forex.base.util.assistant;

import com.cyvovia.game.models.Workspace;


import forex.base.helper.AnalyticsHelper;
import forex.base.util.DeepLinkBuilder;
import forex.base.util.parser.CreativeLinkParser;
import forex.base.util.parser.StoriesParser;

import app.di.Storyboard;
import forex.base.viewmodels.TopBrokersViewModel;

/**
 * A {@link MembersInjector} for {@link CreativeLinkRouter}.
 */
public final class ExtraMembersInjector {

  public static void injectAnalytics(CreativeLinkRouter instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  /**
   * Setter names do not match the fields they write: injectScheduler sets storyboard, injectTimer
   * sets brokerManager, injectSettings sets linkParamsUtil and injectUserModel sets player.
   */
  public static void injectScheduler(CreativeLinkRouter instance, Storyboard storyboard) {
    instance.storyboard = storyboard;
  }

  /**
   * The parser is stored as linkParser, and injectLinkUpdater below stores its StoriesParser as
   * storiesParser.
   */
  public static void injectLinkRepository(CreativeLinkRouter instance,
                                          CreativeLinkParser linkParser) {
    instance.linkParser = linkParser;
  }

  public static void injectTimer(CreativeLinkRouter instance,
                                 TopBrokersViewModel.BrokerCampaignTracker brokerCampaignTracker) {
    instance.brokerManager = brokerCampaignTracker;
  }

  public static void injectLinkUpdater(CreativeLinkRouter instance,
                                       StoriesParser storiesParser) {
    instance.storiesParser = storiesParser;
  }

  public static void injectSettings(CreativeLinkRouter instance,
                                    DeepLinkBuilder deepLinkBuilder) {
    instance.linkParamsUtil = deepLinkBuilder;
  }

  public static void injectUserModel(CreativeLinkRouter instance, Workspace workspace) {
    instance.player = workspace;
  }
}
