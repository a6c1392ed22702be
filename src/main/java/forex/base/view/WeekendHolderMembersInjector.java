package forex.base.view;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.assistant.CreativeLinkRouter;

import g.b;

/**
 * Sets WeekendHolder's injected fields directly, so those fields must stay visible to this
 * package.
 */
public final class WeekendHolderMembersInjector implements b<WeekendHolder> {

  public static void injectAssistant(WeekendHolder instance, CreativeLinkRouter assistant) {
    instance.assistant = assistant;
  }

  public static void injectAnalytics(WeekendHolder instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
