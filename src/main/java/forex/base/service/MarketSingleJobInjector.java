/*
 * Sets a MarketActiveSingleJobService's notification builder and reminder scheduler fields, one
 * static method per field; each method only assigns its field.
 */
package forex.base.service;

import forex.base.notification.MarketNotificationBuilder;
import forex.base.notification.MarketReminderScheduler;


public final class MarketSingleJobInjector {
  public static void injectNotificationHelper(MarketActiveSingleJobService instance,
      MarketNotificationBuilder notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectSecondaryHelper(MarketActiveSingleJobService instance,
      MarketReminderScheduler secondaryHelper) {
    instance.secondaryHelper = secondaryHelper;
  }
}
