/*
 * Supplies the FirebaseStorage returned by GameModule.getStorage; it takes no inputs besides the
 * module.
 */
package app.di;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageFactory implements Factory<FirebaseStorage> {
  private final GameModule module;

  public StorageFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    return provideStorage(module);
  }

  public static StorageFactory create(GameModule module) {
    return new StorageFactory(module);
  }

  public static FirebaseStorage provideStorage(GameModule instance) {
    // A null FirebaseStorage from the module throws NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNull(instance.getStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
