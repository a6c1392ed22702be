package forex.base.notification;

/**
 * Creates TraderFailNotificationScheduler instances with no dependencies.
 */
public final class SignalNotificationFactory implements g.c.b<TraderFailNotificationScheduler> {
  public static TraderFailNotificationScheduler create() {
    return new TraderFailNotificationScheduler();
  }
}
