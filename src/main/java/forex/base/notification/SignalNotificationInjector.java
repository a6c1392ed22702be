/*
 * Sets the test-mode state field of a fail notification scheduler directly, for injection after
 * construction.
 */
package forex.base.notification;

import forex.base.testmode.TestModeState;

public final class SignalNotificationInjector {
    public static void injectTestMode(TraderFailNotificationScheduler instance, TestModeState testModeState) {
        instance.testMode = testModeState;
    }
}
