package forex.base.activities;

import forex.base.helper.AnalyticsHelper;
import forex.base.helper.PlayerSaver;

/**
 * Sets the sign-in screens' saver and analytics, after the BaseActivity fields.
 */
public final class GoogleSignInActivity_MembersInjector {

    public static void injectPlayerSaver(GoogleSignInActivity instance, PlayerSaver playerSaver) {
        instance.playerSaver = playerSaver;
    }

    public static void injectAnalyticsHelper(GoogleSignInActivity instance, AnalyticsHelper analytics) {
        // Goes to analytics2, not to BaseActivity's analytics, which that class's own injector
        // sets.
        instance.analytics2 = analytics;
    }
}
