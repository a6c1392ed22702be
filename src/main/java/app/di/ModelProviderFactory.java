/*
 * Supplies a StorageLoader by giving GameModule.createFaqStorageLoader a MembersInjector for
 * StorageFaqLoader. get resolves that injector from its Provider on every call and passes it to
 * the static provide, which throws on null.
 */
package app.di;

import app.creative.cache2.StorageLoader;
import forex.base.repository.storage.StorageFaqLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelProviderFactory implements Factory<StorageLoader> {
  private final GameModule module;

  /**
   * The injector targets StorageFaqLoader from the repository package, while the factory's result
   * is typed as StorageLoader from the cache2 package.
   */
  private final Provider<MembersInjector<StorageFaqLoader>> membersInjectorProvider;

  public ModelProviderFactory(GameModule module,
      Provider<MembersInjector<StorageFaqLoader>> membersInjectorProvider) {
    this.module = module;
    this.membersInjectorProvider = membersInjectorProvider;
  }

  @Override
  public StorageLoader get() {
    return provide(module, membersInjectorProvider.get());
  }

  public static ModelProviderFactory create(GameModule module,
      Provider<MembersInjector<StorageFaqLoader>> membersInjectorProvider) {
    return new ModelProviderFactory(module, membersInjectorProvider);
  }

  public static StorageLoader provide(GameModule module,
      MembersInjector<StorageFaqLoader> membersInjector) {
    // checkNotNull throws NullPointerException with this message if createFaqStorageLoader returns
    // null.
    return Preconditions.checkNotNull(module.createFaqStorageLoader(membersInjector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
