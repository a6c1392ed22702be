/*
 * Static setters that write six of PromoWebFragment's injected dependencies straight into its
 * package-private fields, one setter per field: analytics, config provider, URL builder,
 * preferences, workspace settings and broker tracker. Package-private access is what lets a
 * separate class in the same package assign them, and each value is visible to the fragment as
 * soon as its setter returns.
 */
package forex.base.fragment;

import android.content.SharedPreferences;

import com.cyvovia.game.models.Workspace;

import forex.base.viewmodels.TopBrokersViewModel;

import forex.base.helper.AnalyticsHelper;
import forex.base.server.config.ClientConfig;
import forex.base.util.DeepLinkBuilder;


public final class PromoWebFragmentMembersInjector {

  public static void setAnalytics(PromoWebFragment instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void setConfigProvider(PromoWebFragment instance, ClientConfig configProvider) {
    instance.configProvider = configProvider;
  }

  public static void setUrlBuilder(PromoWebFragment instance, DeepLinkBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }

  public static void setPreferences(PromoWebFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void setUserSettings(PromoWebFragment instance, Workspace userSettings) {
    instance.userSettings = userSettings;
  }

  public static void setBrokerProvider(PromoWebFragment instance, TopBrokersViewModel.BrokerCampaignTracker brokerProvider) {
    instance.brokerProvider = brokerProvider;
  }
}
