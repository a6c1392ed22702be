/*
 * Supplies the GameApplication returned by GameModule.getActivity, with no arguments and no
 * caching here; a null return throws NullPointerException from provideConfigStore.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigStoreFactory implements Factory<GameApplication> {
  private final GameModule module;

  public ConfigStoreFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public GameApplication get() {
    return provideConfigStore(module);
  }

  public static ConfigStoreFactory create(GameModule module) {
    return new ConfigStoreFactory(module);
  }

  public static GameApplication provideConfigStore(GameModule instance) {
    return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
