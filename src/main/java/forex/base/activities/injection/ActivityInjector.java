package forex.base.activities.injection;

import android.content.SharedPreferences;

import com.cyvovia.game.models.Workspace;

import app.settings.AvatarTapState;

import forex.base.helper.AnalyticsHelper;

/**
 * Field injectors for DrawerController. Each one only assigns its field, so a null argument is
 * stored as null.
 */
public final class ActivityInjector {
  public static void injectPreferences(DrawerController instance, SharedPreferences preferences) {
     instance.preferences = preferences;
  }

  public static void injectModel(DrawerController instance, Workspace model) {
     instance.model = model;
  }

  public static void injectCache(DrawerController instance, AvatarTapState cache) {
     instance.cache = cache;
  }

  public static void injectAnalytics(DrawerController instance, AnalyticsHelper analytics) {
     instance.analytics = analytics;
  }
}
