/*
 * Static setter that stores an AnalyticsHelper in the analytics field of a PartnerFunnelUtil.
 */
package forex.base.util.partner;


import forex.base.helper.AnalyticsHelper;

public final class AnalyticsInjector {

  public static void injectAnalyticsHelper(PartnerFunnelUtil instance, AnalyticsHelper analyticsHelper) {  
    instance.analytics = analyticsHelper;
  }
}
