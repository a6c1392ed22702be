package app.di;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a Firebase StorageReference by passing the FirebaseStorage resolved from its Provider
 * to GameModule.getFaqRef. get delegates to the static provide, which throws if the module returns
 * null.
 */
public final class StorageReferenceFactory implements Factory<StorageReference> {
  private final GameModule module;

  /**
   * Depends on a FirebaseStorage from the graph rather than obtaining one itself, so the storage
   * instance is whatever the Provider supplies.
   */
  private final Provider<FirebaseStorage> storageProvider;

  public StorageReferenceFactory(GameModule module,
      Provider<FirebaseStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public StorageReference get() {
    return provide(module, storageProvider.get());
  }

  public static StorageReferenceFactory create(GameModule module,
      Provider<FirebaseStorage> storageProvider) {
    return new StorageReferenceFactory(module, storageProvider);
  }

  public static StorageReference provide(GameModule module, FirebaseStorage storage) {
    // A null from getFaqRef makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.getFaqRef(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
