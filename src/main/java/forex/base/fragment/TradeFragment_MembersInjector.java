/*
 * Static setters that assign analytics, story listener factory and content error builder
 * dependencies into a StoriesFragment instance's package-visible fields. Despite the class name,
 * every method here targets StoriesFragment, with one method per field.
 */
package forex.base.fragment;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.CloudContentErrorBuilder;


import app.stories.StoryListenerFactory;

public final class TradeFragment_MembersInjector {
  public static void injectAnalytics(StoriesFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.mAnalytics = analyticsHelper;
  }

  /**
   * Stores the value in the mSessionHandlerProvider field.
   */
  public static void injectSessionHandlerProvider(StoriesFragment instance,
      StoryListenerFactory sessionHandlerProvider) {
    instance.mSessionHandlerProvider = sessionHandlerProvider;
  }

  public static void injectContentErrorBuilder(StoriesFragment instance, CloudContentErrorBuilder helper) {
    // The helper goes into mContentErrorBuilder and replaces any earlier value.
    instance.mContentErrorBuilder = helper;
  }
}
