package app.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Android Resources straight from GameModule.getResources with no other input; get and
 * the static provide share the same null-checked call.
 */
public final class ResourcesFactory implements Factory<Resources> {
  private final GameModule module;

  public ResourcesFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provide(module);
  }

  public static ResourcesFactory create(GameModule module) {
    return new ResourcesFactory(module);
  }

  public static Resources provide(GameModule module) {
    // Throws NullPointerException with this message if getResources returns null.
    return Preconditions.checkNotNull(module.getResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
