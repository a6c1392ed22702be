package forex.base.activities;

import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import forex.base.helper.AnalyticsHelper;

/**
 * Sets the fields every screen shares; the graph runs these before a subclass's own injector.
 */
public final class BaseActivity_MembersInjector {

    /**
     * These methods write package-private fields directly, so they must stay in this package.
     * Values are stored as given, without null checks.
     */
    public static void injectWorkspace(BaseActivity instance, Workspace user) {
        instance.user = user;
    }

    public static void injectAnalyticsHelper(BaseActivity instance, AnalyticsHelper analytics) {
        instance.analytics = analytics;
    }

    public static void injectConfig(BaseActivity instance, Config config) {
        instance.config = config;
    }
}
