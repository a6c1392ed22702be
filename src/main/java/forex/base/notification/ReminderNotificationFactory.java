package forex.base.notification;

/**
 * Creates ReminderNotification instances with no dependencies.
 */
public final class ReminderNotificationFactory implements dagger.internal.Factory<ReminderNotification> {
  public static ReminderNotification create() {
    return new ReminderNotification();
  }

  @Override
  public ReminderNotification get() {
    return create();
  }
}
