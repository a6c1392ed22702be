package forex.base.util.partner;

import dagger.MembersInjector;

import forex.base.helper.AnalyticsHelper;

/**
 * Member injector that sets the analytics field from the shared analytics factory rather than from
 * a provider.
 */
public final class AnalyticsInjector implements MembersInjector<PartnerFunnelUtil> {
  @Override
  public void injectMembers(PartnerFunnelUtil instance) {
    injectAnalyticsHelper(instance, AnalyticsHelperFactory.getInstance().get());
  }

  public static void injectAnalyticsHelper(PartnerFunnelUtil instance, AnalyticsHelper analyticsHelper) {  
    instance.analytics = analyticsHelper;
  }
}
