package forex.base.viewmodels;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.LocaleSelector;

import dagger.MembersInjector;

/**
 * Setters used by dependency injection for LocaleManager. analytics and localeSelector must be set
 * before changeLocale is called.
 */
public final class LocaleMembersInjector implements MembersInjector<LocaleManager> {
  public static void setAnalytics(LocaleManager instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void setLocaleSelector(LocaleManager instance, LocaleSelector localeSelector) {
    instance.localeSelector = localeSelector;
  }
}
