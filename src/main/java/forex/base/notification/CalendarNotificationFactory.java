package forex.base.notification;

/**
 * Creates MarketNotificationBuilder instances with no dependencies.
 */
public final class CalendarNotificationFactory implements dagger.internal.Factory<MarketNotificationBuilder> {
  public static MarketNotificationBuilder create() {
    return new MarketNotificationBuilder();
  }
}
