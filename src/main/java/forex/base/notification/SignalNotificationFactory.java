/*
 * Returns a new fail notification scheduler on every call.
 */
package forex.base.notification;

public final class SignalNotificationFactory {
  public static TraderFailNotificationScheduler create() {
    return new TraderFailNotificationScheduler();
  }
}
