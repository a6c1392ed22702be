package forex.base.notification;

/**
 * Creates TraderFailNotificationScheduler instances with no dependencies.
 */
public final class SignalNotificationFactory implements dagger.internal.Factory<TraderFailNotificationScheduler> {
  public static TraderFailNotificationScheduler create() {
    return new TraderFailNotificationScheduler();
  }
}
