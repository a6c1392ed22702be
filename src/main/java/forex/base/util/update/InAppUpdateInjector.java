/*
 * Static setter that assigns an AnalyticsHelper to the analyticsHelper field of an existing
 * InAppUpdateUtil.
 */
package forex.base.util.update;


import forex.base.helper.AnalyticsHelper;

public final class InAppUpdateInjector {

  public static void injectAnalyticsHelper(InAppUpdateUtil instance,
                                           AnalyticsHelper analyticsHelper) {  
    instance.analyticsHelper = analyticsHelper;
  }
}
