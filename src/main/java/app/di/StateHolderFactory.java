/*
 * Returns a new Launcher on every get, while the factory itself is one shared instance created
 * lazily through a holder class.
 */
package app.di;

import dagger.internal.Factory;

public final class StateHolderFactory implements Factory<Launcher> {
  @Override
  public Launcher get() {
    return provide();
  }

  public static StateHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Launcher provide() {
    // Uses the no-argument constructor; the Launcher's fields are not filled here.
    return new Launcher();
  }

  private static final class InstanceHolder {
    private static final StateHolderFactory INSTANCE = new StateHolderFactory();
  }
}
