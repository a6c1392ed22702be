/*
 * Static setters that each write one dependency straight into a package-visible field of a
 * MainActivity, so those fields must stay non-private and in this package. Each setter only
 * assigns and does no checks, so a null argument leaves the field null. The setters do not depend
 * on each other and may run in any order. A field keeps its earlier value until its setter runs.
 */
package forex.base.activities;

import android.content.SharedPreferences;

import com.cyvovia.game.models.Workspace;

import app.creative.repository.CreativeLinkRepository;
import app.database.AppDatabase;
import app.di.Launcher;
import app.di.Storyboard;
import app.partner.ReferrerStore;
import app.settings.AvatarTapState;
import forex.base.activities.injection.DrawerController;
import forex.base.helper.AnalyticsHelper;
import forex.base.notification.MarketReminderScheduler;
import forex.base.notification.TraderFailNotificationScheduler;
import forex.base.util.PlayStoreChecker;
import forex.base.util.provider.WeekendCountdownTimer;
import forex.base.util.provider.WeekendStateBroadcaster;
import forex.base.util.stories.WeekendSettingsProvider;

/**
 * Sets MainActivity's own fields, after the BaseActivity and GoogleSignInActivity ones.
 */
public final class MainActivity_MembersInjector {

    /**
     * Stores the default SharedPreferences as defaultPrefs; a later call on the same activity
     * replaces the earlier value.
     */
    public static void injectSharedPreferences(MainActivity instance, SharedPreferences defaultPrefs) {
        instance.defaultPrefs = defaultPrefs;
    }

    public static void injectAnalyticsHelper(MainActivity instance, AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    /**
     * The Storyboard lands in intentRouter; the field, not the method's name, tells where the
     * value goes.
     */
    public static void injectGameStateManager(MainActivity instance, Storyboard intentRouter) {
        instance.intentRouter = intentRouter;
    }

    public static void injectMainController(MainActivity instance, Launcher sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectUserSettings(MainActivity instance, AppDatabase gameCounter) {
        instance.gameCounter = gameCounter;
    }

    public static void injectWorkspace(MainActivity instance, Workspace gameState) {
        instance.gameState = gameState;
    }

    public static void injectKeyValueStore(MainActivity instance, AvatarTapState pulsationChecker) {
        instance.pulsationChecker = pulsationChecker;
    }

    public static void injectStoriesManager(MainActivity instance, WeekendSettingsProvider storiesManager) {
        instance.storiesManager = storiesManager;
    }

    public static void injectWeekendStateHolder(MainActivity instance, WeekendCountdownTimer loaderController) {
        instance.loaderController = loaderController;
    }

    /**
     * Stores the TraderFailNotificationScheduler, the same type ReminderNotification uses to
     * schedule its next daily job.
     */
    public static void injectReminderNotification(MainActivity instance, TraderFailNotificationScheduler experimentManager) {
        instance.experimentManager = experimentManager;
    }

    public static void injectWeekendNotifier(MainActivity instance, WeekendStateBroadcaster lifecycleHelper) {
        instance.lifecycleHelper = lifecycleHelper;
    }

    public static void injectMarketReminderScheduler(MainActivity instance, MarketReminderScheduler notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectIntentHelper(MainActivity instance, PlayStoreChecker installerChecker) {
        instance.installerChecker = installerChecker;
    }

    /**
     * Hands over the DrawerController as it is; its own fields such as preferences and cache are
     * not touched here.
     */
    public static void injectStartupDialogs(MainActivity instance, DrawerController drawerController) {
        instance.drawerController = drawerController;
    }

    public static void injectRateAppHelper(MainActivity instance, ReferrerStore referrerStore) {
        instance.referrerStore = referrerStore;
    }

    /**
     * The CreativeLinkRepository is kept in configUpdater; like every setter here, it assigns
     * without a null check.
     */
    public static void injectContentRepository(MainActivity instance, CreativeLinkRepository configUpdater) {
        instance.configUpdater = configUpdater;
    }
}
