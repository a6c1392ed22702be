/*
 * Static setters for the four dependency fields of a StoriesPageCreator: a DeepLinkBuilder into
 * linkOpener, a BrokerCampaignTracker into brokerManager, a Storyboard into storyboard and an
 * AnalyticsHelper into analytics. Each assigns one field only, so they can run in any order.
 */
package forex.base.util.stories;

import app.di.Storyboard;
import forex.base.viewmodels.TopBrokersViewModel.BrokerCampaignTracker;
import forex.base.helper.AnalyticsHelper;
import forex.base.util.DeepLinkBuilder;

public final class StoryInjector {

  public static void injectStoryData(StoriesPageCreator instance, DeepLinkBuilder linkOpener) {  
    instance.linkOpener = linkOpener;
  }

  public static void injectEvents(StoriesPageCreator instance, BrokerCampaignTracker brokerManager) {  
    instance.brokerManager = brokerManager;
  }

  public static void injectDispatcher(StoriesPageCreator instance, Storyboard storyboard) {  
    instance.storyboard = storyboard;
  }

  public static void injectAnalyticsHelper(StoriesPageCreator instance, AnalyticsHelper analytics) {  
    instance.analytics = analytics;
  }
}
