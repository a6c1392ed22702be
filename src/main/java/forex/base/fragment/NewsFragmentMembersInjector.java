package forex.base.fragment;

import forex.base.helper.AnalyticsHelper;

import g.b;

/**
 * Injector setter; it only assigns the field.
 */
public final class NewsFragmentMembersInjector implements b<NewsFragment> {

  public static void setAnalytics(NewsFragment instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
