/*
 * Returns a new market notification builder on every call.
 */
package forex.base.notification;

public final class CalendarNotificationFactory {
  public static MarketNotificationBuilder create() {
    return new MarketNotificationBuilder();
  }
}
