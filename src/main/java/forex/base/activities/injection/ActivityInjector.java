package forex.base.activities.injection;

import android.content.SharedPreferences;

import com.cyvovia.game.models.Workspace;

import app.settings.AvatarTapState;

import forex.base.helper.AnalyticsHelper;

/**
 * Field injectors for ActivityTarget. Each one only assigns its field, so a null argument is
 * stored as null.
 */
public final class ActivityInjector implements g.b<ActivityTarget> {
  public static void injectPreferences(ActivityTarget instance, SharedPreferences preferences) {
     instance.preferences = preferences;
  }

  public static void injectModel(ActivityTarget instance, Workspace model) {
     instance.model = model;
  }

  public static void injectCache(ActivityTarget instance, AvatarTapState cache) {
     instance.cache = cache;
  }

  public static void injectAnalytics(ActivityTarget instance, AnalyticsHelper analytics) {
     instance.analytics = analytics;
  }
}
