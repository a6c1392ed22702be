package app.di;

import com.google.firebase.storage.e_2;
import com.google.firebase.storage.l_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the stories storage reference, derived from the storage object.
 */
public final class StorageRefFactory implements Factory<l_2> {
  private final GameModule module;

  private final Provider<e_2> storageProvider;

  /**
   * The storage provider is normally the storage factory, which rejects null.
   */
  public StorageRefFactory(GameModule module, Provider<e_2> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public l_2 get() {
    // Storage is resolved fresh on each get.
    return provideStorageRef(module, storageProvider.get());
  }

  public static StorageRefFactory create(GameModule module,
      Provider<e_2> storageProvider) {
    return new StorageRefFactory(module, storageProvider);
  }

  /**
   * The module method called here is getStoriesRef.
   */
  public static l_2 provideStorageRef(GameModule instance,
      e_2 storage) {
    // A null reference throws instead of being returned.
    return Preconditions.checkNotNull(instance.getStoriesRef(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
