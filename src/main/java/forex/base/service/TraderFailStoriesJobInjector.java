/*
 * Assigns a ReminderNotification to a TraderFailStoriesJobService's package-private field for
 * dependency injection.
 */
package forex.base.service;

import forex.base.notification.ReminderNotification;


public final class TraderFailStoriesJobInjector {
  public static void injectNotificationHelper(TraderFailStoriesJobService instance,
      ReminderNotification notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
