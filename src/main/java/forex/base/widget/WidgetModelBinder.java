/*
 * Dagger members injector that fills a widget model's tracker, analytics and profile from three
 * providers. Each injectMembers call calls get() once on every provider and stores the results
 * through the static setters. Those setters can reach the protected fields because this class
 * shares BaseWidget's package.
 */
package forex.base.widget;

import com.cyvovia.game.models.Workspace;

import app.di.Storyboard;

import dagger.MembersInjector;

import forex.base.helper.AnalyticsHelper;

import javax.inject.Provider;

public final class WidgetModelBinder implements MembersInjector<BaseWidget.WidgetModel> {
    private final Provider<Storyboard> trackerProvider;
    private final Provider<AnalyticsHelper> analyticsProvider;
    private final Provider<Workspace> profileProvider;

    public WidgetModelBinder(Provider<Storyboard> trackerProvider,
            Provider<AnalyticsHelper> analyticsProvider, Provider<Workspace> profileProvider) {
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public void injectMembers(BaseWidget.WidgetModel instance) {
        // Fields are set in this order, so a provider that throws leaves the later fields unset.
        setTracker(instance, trackerProvider.get());
        setAnalytics(instance, analyticsProvider.get());
        setProfile(instance, profileProvider.get());
    }

    public static void setTracker(BaseWidget.WidgetModel instance, Storyboard value) {
        instance.tracker = value;
    }

    public static void setAnalytics(BaseWidget.WidgetModel instance, AnalyticsHelper value) {
        instance.analytics = value;
    }

    public static void setProfile(BaseWidget.WidgetModel instance, Workspace value) {
        instance.profile = value;
    }
}
