package forex.base.util;

import android.content.Context;

import l.a.a;

/**
 * Provider that builds a new VibrationHelper from the context provider on every get(), with no
 * caching.
 */
public final class ContextFactory implements g.c.b<VibrationHelper> {
  private final a<Context> contextProvider;

  public ContextFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextFactory create(a<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static VibrationHelper createInstance(Context context) {
    return new VibrationHelper(context);
  }

  @Override
  public VibrationHelper get() {
    return createInstance(contextProvider.get());
  }
}
