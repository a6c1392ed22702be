package app.di;

import com.google.firebase.storage.e_2;
import com.google.firebase.storage.l_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the flows storage reference, derived from the storage object.
 */
public final class ReferenceFactory implements Factory<l_2> {
  private final GameModule module;

  private final Provider<e_2> storageProvider;

  /**
   * The storage provider is normally the storage factory, which rejects null.
   */
  public ReferenceFactory(GameModule module, Provider<e_2> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public l_2 get() {
    // Storage is resolved fresh on each get.
    return provideReference(module, storageProvider.get());
  }

  public static ReferenceFactory create(GameModule module,
      Provider<e_2> storageProvider) {
    return new ReferenceFactory(module, storageProvider);
  }

  /**
   * The module method called here is getFlowsRef.
   */
  public static l_2 provideReference(GameModule instance,
      e_2 storage) {
    // A null reference throws instead of being returned.
    return Preconditions.checkNotNull(instance.getFlowsRef(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
