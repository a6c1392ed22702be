/*
 * Static setters that assign six dependencies straight into package-visible fields of a
 * MainViewModel, each method writing exactly one field with no checks. Several setter and
 * parameter names differ from their target fields: setPairsMapper puts a VibrationHelper into
 * alerts, setEventTracker puts an AppDatabase into repository, and setWallet puts a Workspace into
 * account.
 */
package forex.base.viewmodels;

import android.content.SharedPreferences;

import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.database.AppDatabase;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.VibrationHelper;


public final class ConfigMembersInjector {
  public static void setAnalytics(MainViewModel instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void setConfig(MainViewModel instance, Config config) {
    instance.config = config;
  }

  public static void setPreferences(MainViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void setPairsMapper(MainViewModel instance, VibrationHelper pairsMapper) {
    instance.alerts = pairsMapper;
  }

  public static void setEventTracker(MainViewModel instance, AppDatabase eventTracker) {
    instance.repository = eventTracker;
  }

  public static void setWallet(MainViewModel instance, Workspace wallet) {
    instance.account = wallet;
  }
}
