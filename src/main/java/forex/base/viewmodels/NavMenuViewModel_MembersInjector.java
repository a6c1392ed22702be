/*
 * Static setters that hand dependencies to a NavMenuViewModel's fields: analytics, user workspace,
 * router, test-mode state and social event logger. Each is a plain assignment. init, the drawer
 * listener and the drawer actions read these fields, so they must be set before init runs.
 */
package forex.base.viewmodels;

import com.cyvovia.game.models.Workspace;

import app.di.Storyboard;
import forex.base.helper.AnalyticsHelper;
import forex.base.listener.SocialLinkListener;
import forex.base.testmode.TestModeState;


public final class NavMenuViewModel_MembersInjector {

    public static void injectAnalytics(NavMenuViewModel instance, AnalyticsHelper analytics) {
        instance.analytics = analytics;
    }

    public static void injectUser(NavMenuViewModel instance, Workspace user) {
        instance.user = user;
    }

    public static void injectRouter(NavMenuViewModel instance, Storyboard router) {
        instance.router = router;
    }

    public static void injectTestMode(NavMenuViewModel instance, TestModeState testMode) {
        instance.testMode = testMode;
    }

    public static void injectEventLogger(NavMenuViewModel instance, SocialLinkListener eventLogger) {
        instance.eventLogger = eventLogger;
    }

}
