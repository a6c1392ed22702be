/*
 * Static setters that assign the analytics helper and the deep-link builder to a
 * BrokerCampaignTracker's fields, each as one plain assignment with no checks.
 */
package forex.base.viewmodels;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.DeepLinkBuilder;


public final class BrokerCampaignTracker_MembersInjector {

    public static void injectAnalytics(TopBrokersViewModel.BrokerCampaignTracker instance, AnalyticsHelper analytics) {
        instance.analytics = analytics;
    }

    public static void injectUrlBuilder(TopBrokersViewModel.BrokerCampaignTracker instance, DeepLinkBuilder urlBuilder) {
        instance.urlBuilder = urlBuilder;
    }

}
