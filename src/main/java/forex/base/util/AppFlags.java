package forex.base.util;

import forex.base.testmode.TestModeState;

/**
 * Feature switches testers can turn on: each one follows the test mode.
 */
public class AppFlags {
    public static class Poll {
        /**
         * The poll has no switch of its own: it is on exactly when test mode is.
         */
        public static boolean isEnabled() {
            return TestModeState.isEnabled();
        }
    }
}
