/*
 * Static setters that assign injected dependencies to an AssistantViewModel, one field per method,
 * with no checks. Some method names differ from the field they fill: injectLogger stores the host
 * component as contextProvider, injectRepository stores the database as dbProvider, and injectUser
 * stores the workspace as player.
 */
package forex.base.viewmodels;

import android.content.SharedPreferences;

import com.cyvovia.game.models.Workspace;

import app.di.HostComponent;
import app.database.AppDatabase;
import forex.base.helper.AnalyticsHelper;


public final class ConfigHolder_MembersInjector {

    public static void injectPreferences(AssistantViewModel instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectLogger(AssistantViewModel instance, HostComponent hostComponent) {
        instance.contextProvider = hostComponent;
    }

    public static void injectAnalytics(AssistantViewModel instance, AnalyticsHelper analytics) {
        instance.analytics = analytics;
    }

    public static void injectRepository(AssistantViewModel instance, AppDatabase repository) {
        instance.dbProvider = repository;
    }

    public static void injectUser(AssistantViewModel instance, Workspace user) {
        instance.player = user;
    }

}
