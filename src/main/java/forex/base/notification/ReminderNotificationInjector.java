/*
 * Static setters that each assign one dependency field of a reminder notification directly, for
 * injection after construction. Parameter names do not always match the fields they fill.
 */
package forex.base.notification;

import android.content.Context;

import app.creative.repository.CreativeLinkRepository;
import app.experiment.TraderFailSeriesState;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.assistant.CreativeLinkResolver;
import forex.base.util.parser.CreativeLinkParser;

public final class ReminderNotificationInjector {
    public static void injectContext(ReminderNotification instance, Context context) {
        instance.context = context;
    }

    public static void injectAnalytics(ReminderNotification instance, AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    public static void injectStorage(ReminderNotification instance, CreativeLinkRepository storage) {
        instance.creativeLinkRepository = storage;
    }

    /**
     * The preferences argument fills the creative link parser field.
     */
    public static void injectPreferences(ReminderNotification instance, CreativeLinkParser preferences) {
        instance.creativeLinkParser = preferences;
    }

    public static void injectTracker(ReminderNotification instance, TraderFailSeriesState tracker) {
        instance.traderFailSeriesState = tracker;
    }

    /**
     * The assistant argument fills the creative link resolver field.
     */
    public static void injectAssistant(ReminderNotification instance, CreativeLinkResolver assistant) {
        instance.creativeLinkResolver = assistant;
    }

    /**
     * The signal argument fills the fail notification scheduler field.
     */
    public static void injectSignal(ReminderNotification instance, TraderFailNotificationScheduler signal) {
        instance.traderFailNotificationScheduler = signal;
    }
}
