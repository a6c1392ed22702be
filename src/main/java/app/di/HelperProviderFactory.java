/*
 * Supplies an AdsProvider by calling GameModule.provideSession with the GameApplication read from
 * its Provider. get delegates to the static provide, which rejects null.
 */
package app.di;

import forex.base.helper.ads.AdsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperProviderFactory implements Factory<AdsProvider> {
  private final GameModule module;

  /**
   * The input is the GameApplication itself, not a plain Context as most sibling factories take.
   */
  private final Provider<GameApplication> applicationProvider;

  public HelperProviderFactory(GameModule module,
      Provider<GameApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdsProvider get() {
    return provide(module, applicationProvider.get());
  }

  public static HelperProviderFactory create(GameModule module,
      Provider<GameApplication> applicationProvider) {
    return new HelperProviderFactory(module, applicationProvider);
  }

  public static AdsProvider provide(GameModule module, GameApplication application) {
    // checkNotNull throws NullPointerException with this message when provideSession returns null,
    // so an AdsProvider field is never injected as null.
    return Preconditions.checkNotNull(module.provideSession(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
