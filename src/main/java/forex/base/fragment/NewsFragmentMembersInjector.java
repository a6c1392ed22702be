/*
 * Static helper that writes the injected analytics into NewsFragment's protected field.
 */
package forex.base.fragment;

import forex.base.helper.AnalyticsHelper;


public final class NewsFragmentMembersInjector {

  public static void setAnalytics(NewsFragment instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
