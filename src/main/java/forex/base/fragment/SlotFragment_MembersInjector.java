/*
 * Static setters that write the analytics, view-holder factory, workspace and database
 * dependencies straight into SlotFragment's package-visible @Inject fields; each method assigns
 * exactly one field.
 */
package forex.base.fragment;

import app.binding.ViewHolderFactory;
import app.database.AppDatabase;

import com.cyvovia.game.models.Workspace;

import forex.base.helper.AnalyticsHelper;


public final class SlotFragment_MembersInjector {
  public static void injectAnalyticsHelper(SlotFragment instance,
      AnalyticsHelper analyticsHelper) {
    // Writes the field directly, which requires it to be non-private and in the same package.
    instance.analytics = analyticsHelper;
  }

  public static void injectSessionStore(SlotFragment instance, ViewHolderFactory sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectUserProfile(SlotFragment instance, Workspace userProfile) {
    instance.userProfile = userProfile;
  }

  public static void injectIntervalProvider(SlotFragment instance,
      AppDatabase intervalProvider) {
    instance.intervalProvider = intervalProvider;
  }
}
