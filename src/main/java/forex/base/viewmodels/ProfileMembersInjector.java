/*
 * Static setters assigning six dependencies into package-visible fields of a SlotViewModel, one
 * field per method with no checks. Several names don't match what they carry: setGson stores an
 * AppDatabase in dbProvider, setWallet stores a Workspace in player, and setStories stores a
 * WeekendSettingsProvider in weekendSettings.
 */
package forex.base.viewmodels;

import android.content.SharedPreferences;

import com.cyvovia.game.models.Workspace;

import app.database.AppDatabase;

import forex.base.helper.AnalyticsHelper;
import forex.base.helper.PlayerSaver;
import forex.base.util.stories.WeekendSettingsProvider;


public final class ProfileMembersInjector {
  public static void setPreferences(SlotViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void setGson(SlotViewModel instance, AppDatabase dbProvider) {
    instance.dbProvider = dbProvider;
  }

  public static void setWallet(SlotViewModel instance, Workspace player) {
    instance.player = player;
  }

  public static void setPlayerSaver(SlotViewModel instance, PlayerSaver playerSaver) {
    instance.playerSaver = playerSaver;
  }

  public static void setAnalytics(SlotViewModel instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void setStories(SlotViewModel instance, WeekendSettingsProvider weekendSettings) {
    instance.weekendSettings = weekendSettings;
  }
}
