/*
 * Static setter that stores a BrokerCampaignTracker in the campaignTracker field of a
 * BrokerDataFiller.
 */
package forex.base.util.stories;

import forex.base.viewmodels.TopBrokersViewModel.BrokerCampaignTracker;

public final class StoryStateInjector {

  public static void injectEvents(BrokerDataFiller instance, BrokerCampaignTracker events) {  
    instance.campaignTracker = events;
  }
}
