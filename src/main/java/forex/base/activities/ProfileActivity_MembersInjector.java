/*
 * Static setters that store ProfileActivity's dependencies in its package-visible fields, each a
 * single assignment with no checks.
 */
package forex.base.activities;

import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.database.AppDatabase;
import forex.base.listener.SocialLinkListener;
import forex.base.util.DeepLinkBuilder;

public final class ProfileActivity_MembersInjector {

    public static void injectWorkspace(ProfileActivity instance, Workspace player) {
        instance.player = player;
    }

    /**
     * Each setter overwrites its field, so calling one twice keeps the last value.
     */
    public static void injectConfig(ProfileActivity instance, Config appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectBrokerLinkBuilder(ProfileActivity instance, DeepLinkBuilder linkHelper) {
        instance.linkHelper = linkHelper;
    }

    /**
     * A SocialLinkListener is stored as eventTracker; SocialAdapter hands its clicks to the same
     * listener type.
     */
    public static void injectSignInHelper(ProfileActivity instance, SocialLinkListener eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectUserSettings(ProfileActivity instance, AppDatabase stats) {
        instance.stats = stats;
    }
}
