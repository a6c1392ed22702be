/*
 * Supplies a StorageReference from GameModule.getChatbotRef, resolving FirebaseStorage from its
 * provider inside get rather than at construction. It returns the same type as ReferenceFactory
 * and StorageRefFactory, so swapping one for another silently changes which reference callers get.
 */
package app.di;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageRefFactoryAlt implements Factory<StorageReference> {
  private final GameModule module;

  private final Provider<FirebaseStorage> storageProvider;

  public StorageRefFactoryAlt(GameModule module, Provider<FirebaseStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public StorageReference get() {
    return provideChatbotRef(module, storageProvider.get());
  }

  public static StorageRefFactoryAlt create(GameModule module,
      Provider<FirebaseStorage> storageProvider) {
    return new StorageRefFactoryAlt(module, storageProvider);
  }

  public static StorageReference provideChatbotRef(GameModule instance,
      FirebaseStorage storage) {
    // A null reference from getChatbotRef throws NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.getChatbotRef(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
