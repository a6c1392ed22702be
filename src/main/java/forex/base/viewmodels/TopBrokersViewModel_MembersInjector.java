/*
 * Static setters, each writing one dependency straight into a field of the given
 * TopBrokersViewModel. None of them reads the instance or checks its argument, so they can run in
 * any order and a null argument is simply stored.
 */
package forex.base.viewmodels;

import app.creative.repository.CreativeLinkRepository;
import forex.base.helper.AnalyticsHelper;
import forex.base.util.DeepLinkBuilder;
import forex.base.util.assistant.CreativeLinkResolver;

/**
 * Sets the view model's fields; it runs from registerConfigListener, before the brokers are read.
 */
public final class TopBrokersViewModel_MembersInjector {

    /**
     * The setter's name and the field it fills differ: the tracker goes into brokerCampaign.
     */
    public static void injectBrokerNavigator(TopBrokersViewModel instance, TopBrokersViewModel.BrokerCampaignTracker brokerCampaign) {
        instance.brokerCampaign = brokerCampaign;
    }

    public static void injectBrokerLinkBuilder(TopBrokersViewModel instance, DeepLinkBuilder urlBuilder) {
        instance.urlBuilder = urlBuilder;
    }

    /**
     * The resolver is stored in the field named creativeRepository.
     */
    public static void injectAssistantManager(TopBrokersViewModel instance, CreativeLinkResolver creativeRepository) {
        instance.creativeRepository = creativeRepository;
    }

    public static void injectAnalyticsHelper(TopBrokersViewModel instance, AnalyticsHelper analytics) {
        instance.analytics = analytics;
    }

    /**
     * The repository is stored in the field named creativeAdapter.
     */
    public static void injectContentRepository(TopBrokersViewModel instance, CreativeLinkRepository creativeAdapter) {
        instance.creativeAdapter = creativeAdapter;
    }
}
