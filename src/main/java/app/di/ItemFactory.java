/*
 * Supplies an ImageLoadingQueue that GameModule.createImageLoadingQueue builds around an
 * ImageLoader. The loader is taken from its provider inside each get, so it is resolved only when
 * a queue is requested, not when the factory is created.
 */
package app.di;

import app.image.ImageLoader;
import app.image.ImageLoadingQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemFactory implements Factory<ImageLoadingQueue> {
  private final GameModule module;

  private final Provider<ImageLoader> providerRef;

  public ItemFactory(GameModule module, Provider<ImageLoader> providerRef) {
    this.module = module;
    this.providerRef = providerRef;
  }

  @Override
  public ImageLoadingQueue get() {
    return provideItem(module, providerRef.get());
  }

  public static ItemFactory create(GameModule module, Provider<ImageLoader> providerRef) {
    return new ItemFactory(module, providerRef);
  }

  public static ImageLoadingQueue provideItem(GameModule instance, ImageLoader ref) {
    // A null queue from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.createImageLoadingQueue(ref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
