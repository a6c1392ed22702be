package forex.base.widget;

import com.cyvovia.game.models.Workspace;

import app.di.Storyboard;

import forex.base.helper.AnalyticsHelper;

/**
 * Static setters that store injected values into the protected model fields.
 */
public final class WidgetModelBinder implements g.b<BaseWidget.WidgetModel> {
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
