/*
 * Supplies a FavoriteRepository by passing GameModule.createFavoriteRepository a MembersInjector
 * for FavoriteRepositoryImpl. get pulls that injector from its Provider each time and calls the
 * static provide, which turns a null result into an exception.
 */
package app.di;

import app.di.chart.FavoriteRepository;
import app.di.chart.FavoriteRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  private final GameModule module;

  /**
   * The injector is for the concrete FavoriteRepositoryImpl, while the factory hands out the
   * result under the FavoriteRepository type.
   */
  private final Provider<MembersInjector<FavoriteRepositoryImpl>> membersInjectorProvider;

  public FavoriteRepositoryFactory(GameModule module,
      Provider<MembersInjector<FavoriteRepositoryImpl>> membersInjectorProvider) {
    this.module = module;
    this.membersInjectorProvider = membersInjectorProvider;
  }

  @Override
  public FavoriteRepository get() {
    return provide(module, membersInjectorProvider.get());
  }

  public static FavoriteRepositoryFactory create(GameModule module,
      Provider<MembersInjector<FavoriteRepositoryImpl>> membersInjectorProvider) {
    return new FavoriteRepositoryFactory(module, membersInjectorProvider);
  }

  public static FavoriteRepository provide(GameModule module,
      MembersInjector<FavoriteRepositoryImpl> membersInjector) {
    // No caching happens here, so each get calls createFavoriteRepository again; a null return
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.createFavoriteRepository(membersInjector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
