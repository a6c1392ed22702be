/*
 * Static setters that fill the three dependency fields of an InstallReferrerUtil: a ReferrerStore
 * into preferences, a PlayStoreChecker into install and an AnalyticsHelper into analytics. Each
 * sets one field, and they run on an object that already exists.
 */
package forex.base.util.referrer;

import app.partner.ReferrerStore;
import forex.base.helper.AnalyticsHelper;
import forex.base.util.PlayStoreChecker;

public final class SessionInjector {

  public static void injectDispatcher(InstallReferrerUtil instance, ReferrerStore preferences) {  
    instance.preferences = preferences;
  }

  public static void injectTracker(InstallReferrerUtil instance, PlayStoreChecker install) {  
    instance.install = install;
  }

  public static void injectAnalyticsHelper(InstallReferrerUtil instance, AnalyticsHelper analytics) {  
    instance.analytics = analytics;
  }
}
