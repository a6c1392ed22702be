/*
 * Assigns the notification builder to a MarketActivePeriodicJobService's package-private field for
 * dependency injection.
 */
package forex.base.service;

import forex.base.notification.MarketNotificationBuilder;


public final class MarketPeriodicJobInjector {
  public static void injectNotificationHelper(MarketActivePeriodicJobService instance,
      MarketNotificationBuilder notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
