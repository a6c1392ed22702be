/*
 * Provides HostComponent from GameModule.getActivityContext alone. No providers are involved, so
 * each get() asks the module again with no inputs.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HostFactory implements Factory<HostComponent> {
  private final GameModule module;

  public HostFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public HostComponent get() {
    return provideHost(module);
  }

  public static HostFactory create(GameModule module) {
    return new HostFactory(module);
  }

  /**
   * A null from getActivityContext fails here with NullPointerException.
   */
  public static HostComponent provideHost(GameModule module) {
    return Preconditions.checkNotNull(module.getActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
