package forex.base.service;

import forex.base.notification.ReminderNotification;

import dagger.MembersInjector;

public final class TraderFailStoriesJobInjector implements MembersInjector<TraderFailStoriesJobService> {
  public static void injectNotificationHelper(TraderFailStoriesJobService instance,
      ReminderNotification notificationHelper) {
    // Assigns the helper directly; call it before the job uses it.
    instance.notificationHelper = notificationHelper;
  }
}
