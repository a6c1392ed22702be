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
    instance.analytics = analyticsHelper;
  }

  /**
   * Stores the value in the sessionHandlerProvider field.
   */
  public static void injectTimer(StoriesFragment instance,
      StoryListenerFactory sessionHandlerProvider) {
    instance.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static void injectHelper(StoriesFragment instance, CloudContentErrorBuilder helper) {
    instance.contentErrorBuilder = helper;
  }
}
