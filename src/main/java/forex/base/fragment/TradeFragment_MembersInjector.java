package forex.base.fragment;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.CloudContentErrorBuilder;


import app.stories.StoryListenerFactory;

/**
 * Injects into StoriesFragment despite the class name.
 */
public final class TradeFragment_MembersInjector {
  public static void injectAnalyticsHelper(StoriesFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.mAnalytics = analyticsHelper;
  }

  /**
   * Stores the value in the mSessionHandlerProvider field.
   */
  public static void injectTimer(StoriesFragment instance,
      StoryListenerFactory sessionHandlerProvider) {
    instance.mSessionHandlerProvider = sessionHandlerProvider;
  }

  public static void injectHelper(StoriesFragment instance, CloudContentErrorBuilder helper) {
    instance.mContentErrorBuilder = helper;
  }
}
