/*
 * Static setters filling the analytics and assistant fields of a LowActivityPresenter; its
 * constructor calls assistant right after injection whenever a tutorial link exists.
 */
package forex.base.viewmodels;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.assistant.CreativeLinkResolver;


public final class LowActivityMembersInjector {
  public static void setAnalytics(LowActivityPresenter instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void setAssistant(LowActivityPresenter instance, CreativeLinkResolver assistant) {
    instance.assistant = assistant;
  }
}
