/*
 * Dagger factory returning a new WeekendCountdownTimer on each get; the single factory instance is
 * held in a nested holder class and made on the first getInstance.
 */
package forex.base.util.provider;

import dagger.internal.Factory;

public final class ListenerProvider implements Factory<WeekendCountdownTimer>{
  
  public static ListenerProvider getInstance() {
    return ListenerProvider.Holder.instance;
  }
  
  public static WeekendCountdownTimer createListener() {
    return new WeekendCountdownTimer();
  }
  
  @Override
  public WeekendCountdownTimer get() {
    return createListener();
  }
  
  private static final class Holder {
    private static final ListenerProvider instance = new ListenerProvider();
  }
}
