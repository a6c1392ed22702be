/*
 * Supplies an ImageLoader from GameModule.createImageLoader with a Context read from its provider
 * on each get. The static provideStats makes the call and rejects a null loader with
 * NullPointerException.
 */
package app.di;

import android.content.Context;

import app.image.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatsFactory implements Factory<ImageLoader> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public StatsFactory(GameModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // No loader is stored here, so each get calls createImageLoader again.
    return provideStats(module, contextProvider.get());
  }

  public static StatsFactory create(GameModule module, Provider<Context> contextProvider) {
    return new StatsFactory(module, contextProvider);
  }

  public static ImageLoader provideStats(GameModule instance, Context context) {
    return Preconditions.checkNotNull(instance.createImageLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
