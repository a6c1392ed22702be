/*
 * Dagger members injector for WeekendHolder. injectMembers takes one instance from each provider
 * and writes it into the holder's creativeListener and analytics fields.
 */
package forex.base.view;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.assistant.CreativeLinkRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekendHolderMembersInjector implements MembersInjector<WeekendHolder> {
  private final Provider<CreativeLinkRouter> assistantProvider;
  private final Provider<AnalyticsHelper> analyticsProvider;

  public WeekendHolderMembersInjector(Provider<CreativeLinkRouter> assistantProvider,
      Provider<AnalyticsHelper> analyticsProvider) {
    this.assistantProvider = assistantProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(WeekendHolder instance) {
    // The providers are asked again on every call, so whether holders share instances depends on
    // how the providers are bound.
    injectAssistant(instance, assistantProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAssistant(WeekendHolder instance, CreativeLinkRouter assistant) {
    instance.creativeListener = assistant;
  }

  public static void injectAnalytics(WeekendHolder instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
