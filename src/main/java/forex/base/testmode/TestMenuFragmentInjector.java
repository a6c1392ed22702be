/*
 * Static setters that a dependency-injection component calls to fill TestMenuFragment's
 * package-private testModeState and notifications fields.
 */
package forex.base.testmode;

import forex.base.notification.MarketNotificationBuilder;

public final class TestMenuFragmentInjector {

    public static void injectTestModeState(TestMenuFragment instance, TestModeState testModeState) {
        instance.testModeState = testModeState;
    }

    public static void injectNotifications(TestMenuFragment instance, MarketNotificationBuilder notifications) {
        instance.notifications = notifications;
    }
}
