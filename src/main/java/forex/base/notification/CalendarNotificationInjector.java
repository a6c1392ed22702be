/*
 * Static helpers that set the context, analytics helper and time formatter fields of a market
 * notification builder; each writes one field directly, so it must run before the builder uses
 * that field.
 */
package forex.base.notification;

import android.content.Context;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.TimeFormatter;

public final class CalendarNotificationInjector {
    public static void injectContext(MarketNotificationBuilder instance, Context context) {
        instance.mContext = context;
    }

    public static void injectAnalytics(MarketNotificationBuilder instance, AnalyticsHelper analyticsHelper) {
        instance.mAnalyticsHelper = analyticsHelper;
    }

    public static void injectSettings(MarketNotificationBuilder instance, TimeFormatter timeFormatter) {
        instance.mTimeConverter = timeFormatter;
    }
}
