package forex.base.notification;

/**
 * Creates ReminderNotification instances with no dependencies.
 */
public final class ReminderNotificationFactory {
  public static ReminderNotification create() {
    return new ReminderNotification();
  }

  @Override
  public ReminderNotification get() {
    return create();
  }
}
