/*
 * Assigns an injected analytics helper straight into the protected field of a BaseDialogFragment
 * in the same package.
 */
package forex.base.fragment;

import forex.base.helper.AnalyticsHelper;


public final class BaseDialogFragmentMembersInjector {

  public BaseDialogFragmentMembersInjector() {}

  public static void injectAnalytics(BaseDialogFragment instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

}
