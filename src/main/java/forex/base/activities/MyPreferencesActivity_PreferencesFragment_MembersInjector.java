/*
 * Static setters that fill the package-visible fields of
 * MyPreferencesActivity.PreferencesFragment, one assignment each with no checks.
 */
package forex.base.activities;

import com.cyvovia.game.settings.Config;

import app.di.Storyboard;
import forex.base.helper.AnalyticsHelper;

public final class MyPreferencesActivity_PreferencesFragment_MembersInjector {

    public static void injectAnalyticsHelper(MyPreferencesActivity.PreferencesFragment instance, AnalyticsHelper analytics) {
        instance.analytics = analytics;
    }

    /**
     * The Storyboard goes into the fragment's storyboard field; a null argument is stored as it
     * is.
     */
    public static void injectGameStateManager(MyPreferencesActivity.PreferencesFragment instance, Storyboard storyboard) {
        instance.storyboard = storyboard;
    }

    public static void injectConfig(MyPreferencesActivity.PreferencesFragment instance, Config config) {
        instance.config = config;
    }
}
