package forex.base.notification;

/**
 * Creates ReminderNotification instances with no dependencies.
 */
public final class ReminderNotificationFactory implements g.c.b<ReminderNotification> {
  public static ReminderNotification create() {
    return new ReminderNotification();
  }
}
