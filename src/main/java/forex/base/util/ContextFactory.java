/*
 * Dagger factory that builds a new VibrationHelper from the provided Context on every get().
 */
package forex.base.util;

import android.content.Context;

import javax.inject.Provider;

public final class ContextFactory implements dagger.internal.Factory<VibrationHelper> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  /**
   * Static entry for generated code that already holds a Context; each call creates a separate
   * helper.
   */
  public static VibrationHelper createInstance(Context context) {
    return new VibrationHelper(context);
  }

  @Override
  public VibrationHelper get() {
    return createInstance(contextProvider.get());
  }
}
