/*
 * Static setters that write each dependency straight into AssistantDialogFragment's
 * package-visible @Inject fields, one method per field.
 */
package forex.base.fragment;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.assistant.CreativeLinkRouter;


import app.di.Storyboard;

public final class AssistantDialogFragment_MembersInjector {
  public static void injectAnalyticsHelper(AssistantDialogFragment instance,
      AnalyticsHelper analyticsHelper) {
    // Accessing the field directly requires it to be non-private and in the same package.
    instance.analytics = analyticsHelper;
  }

  public static void injectPresenter(AssistantDialogFragment instance, Storyboard presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(AssistantDialogFragment instance,
      CreativeLinkRouter eventBus) {
    instance.eventBus = eventBus;
  }
}
