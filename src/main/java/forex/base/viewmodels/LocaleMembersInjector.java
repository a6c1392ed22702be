/*
 * Static setters filling the analytics and localeSelector fields of a LocaleManager view model;
 * its changeLocale calls both.
 */
package forex.base.viewmodels;

import forex.base.helper.AnalyticsHelper;


public final class LocaleMembersInjector {
  public static void setAnalytics(LocaleManager instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void setLocaleSelector(LocaleManager instance, forex.base.util.LocaleManager localeSelector) {
    instance.localeSelector = localeSelector;
  }
}
