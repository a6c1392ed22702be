/*
 * Dagger factory that builds a new reminder notification, with no arguments, on every get.
 */
package forex.base.notification;

import dagger.internal.Factory;

public final class ReminderNotificationFactory implements Factory<ReminderNotification> {
  public static ReminderNotification create() {
    return new ReminderNotification();
  }

  @Override
  public ReminderNotification get() {
    return create();
  }
}
