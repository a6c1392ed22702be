/*
 * Assigns the analytics and preferences fields of a BaseBottomSheetDialog; each method stores its
 * argument as given, including null.
 */
package forex.base.dialogs;

import android.content.SharedPreferences;

import forex.base.helper.AnalyticsHelper;


public final class BaseBottomSheetDialogInjector {
  public static void injectAnalytics(BaseBottomSheetDialog instance,
      AnalyticsHelper analytics) {
     instance.analytics = analytics;
  }

  public static void injectPreferences(BaseBottomSheetDialog instance,
      SharedPreferences preferences) {
     instance.preferences = preferences;
  }
}
