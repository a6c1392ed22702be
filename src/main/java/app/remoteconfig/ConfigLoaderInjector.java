/*
 * Static setters that the injection framework calls to fill ConfigLoader's package-private fields.
 * Each one assigns a single dependency directly, so any field whose setter is not called stays
 * null.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import app.database.AppDatabase;
import forex.base.helper.AnalyticsHelper;

import injection.FieldInjector;

public final class ConfigLoaderInjector implements FieldInjector<ConfigLoader> {
  public static void injectContext(ConfigLoader instance, Context context) {
    instance.context = context;
  }

  public static void injectAnalytics(ConfigLoader instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectTradeStore(ConfigLoader instance, AppDatabase tradeStore) {
    instance.tradeStore = tradeStore;
  }

  public static void injectPrefs(ConfigLoader instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
