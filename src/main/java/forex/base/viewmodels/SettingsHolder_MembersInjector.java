/*
 * Static setters that assign dependencies to the m-prefixed fields of a BottomBarViewModel:
 * preferences, database, workspace as mPlayer, analytics helper and config. Each method is one
 * unchecked assignment, so the order of calls does not matter and a repeat call replaces the
 * earlier value.
 */
package forex.base.viewmodels;

import android.content.SharedPreferences;

import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.database.AppDatabase;
import forex.base.helper.AnalyticsHelper;


public final class SettingsHolder_MembersInjector {

    public static void injectPreferences(BottomBarViewModel instance, SharedPreferences preferences) {
        instance.mPreferences = preferences;
    }

    public static void injectRepository(BottomBarViewModel instance, AppDatabase repository) {
        instance.mDBProvider = repository;
    }

    public static void injectUser(BottomBarViewModel instance, Workspace user) {
        instance.mPlayer = user;
    }

    public static void injectAnalytics(BottomBarViewModel instance, AnalyticsHelper analytics) {
        instance.mAnalyticsHelper = analytics;
    }

    public static void injectConfig(BottomBarViewModel instance, Config config) {
        instance.mConfig = config;
    }

}
