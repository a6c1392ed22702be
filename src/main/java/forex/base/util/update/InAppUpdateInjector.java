package forex.base.util.update;

import dagger.MembersInjector;

import forex.base.helper.AnalyticsHelper;

/**
 * Sets the analytics helper field from the shared analytics factory.
 */
public final class InAppUpdateInjector implements MembersInjector<InAppUpdateUtil> {
  @Override
  public void injectMembers(InAppUpdateUtil instance) {  
    injectAnalyticsHelper(instance, AnalyticsHelperFactory.getInstance().get());
  }

  public static void injectAnalyticsHelper(InAppUpdateUtil instance,
                                           AnalyticsHelper analyticsHelper) {  
    instance.analyticsHelper = analyticsHelper;
  }
}
