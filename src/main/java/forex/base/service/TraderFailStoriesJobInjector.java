package forex.base.service;

import forex.base.notification.ReminderNotification;

import g.b;

public final class TraderFailStoriesJobInjector implements b<TraderFailStoriesJobService> {
  public static void injectNotificationHelper(TraderFailStoriesJobService instance,
      ReminderNotification notificationHelper) {
    // Assigns the helper directly; call it before the job uses it.
    instance.notificationHelper = notificationHelper;
  }
}
