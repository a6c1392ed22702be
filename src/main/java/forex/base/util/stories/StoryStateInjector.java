package forex.base.util.stories;

import forex.base.viewmodels.TopBrokersViewModel.BrokerCampaignTracker;
import dagger.MembersInjector;

/**
 * Sets the campaign tracker field from the shared tracker factory.
 */
public final class StoryStateInjector implements MembersInjector<BrokerDataFiller> {
  @Override
  public void injectMembers(BrokerDataFiller instance) {
    injectEvents(instance, BrokerCampaignTrackerFactory.getInstance().get());
  }

  public static void injectEvents(BrokerDataFiller instance, BrokerCampaignTracker events) {  
    instance.campaignTracker = events;
  }
}
