/*
 * Supplies a StorageReference from GameModule.getStoriesRef for a FirebaseStorage resolved from
 * its provider at each get. ReferenceFactory and StorageRefFactoryAlt produce the same type
 * through getFlowsRef and getChatbotRef, so the module method, not the type, tells the three
 * apart.
 */
package app.di;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageRefFactory implements Factory<StorageReference> {
  private final GameModule module;

  private final Provider<FirebaseStorage> storageProvider;

  public StorageRefFactory(GameModule module, Provider<FirebaseStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public StorageReference get() {
    return provideStorageRef(module, storageProvider.get());
  }

  public static StorageRefFactory create(GameModule module,
      Provider<FirebaseStorage> storageProvider) {
    return new StorageRefFactory(module, storageProvider);
  }

  public static StorageReference provideStorageRef(GameModule instance,
      FirebaseStorage storage) {
    // A null reference from getStoriesRef throws NullPointerException.
    return Preconditions.checkNotNull(instance.getStoriesRef(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
