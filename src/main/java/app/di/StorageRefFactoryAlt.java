package app.di;

import com.google.firebase.storage.e_2;
import com.google.firebase.storage.l_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Same shape as the stories reference factory, but yields the chatbot reference.
 */
public final class StorageRefFactoryAlt implements Factory<l_2> {
  private final GameModule module;

  private final Provider<e_2> storageProvider;

  /**
   * The storage provider is normally the storage factory, which rejects null.
   */
  public StorageRefFactoryAlt(GameModule module, Provider<e_2> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public l_2 get() {
    // Storage is resolved fresh on each get.
    return provideStorageTask(module, storageProvider.get());
  }

  public static StorageRefFactoryAlt create(GameModule module,
      Provider<e_2> storageProvider) {
    return new StorageRefFactoryAlt(module, storageProvider);
  }

  /**
   * Despite its name, this calls getChatbotRef and returns a reference, not a task.
   */
  public static l_2 provideStorageTask(GameModule instance,
      e_2 storage) {
    // A null reference from the module throws instead of being returned.
    return Preconditions.checkNotNull(instance.getChatbotRef(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
