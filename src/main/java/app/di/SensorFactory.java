package app.di;

import app.creative.repository.CreativeCache;
import app.creative.repository.CreativeCacheImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite its name, this factory supplies the creative cache interface, given the members injector of the
 * implementation.
 */
public final class SensorFactory implements Factory<CreativeCache> {
  private final GameModule module;

  private final Provider<MembersInjector<CreativeCacheImpl>> providerRef;

  /**
   * The injector keeps the implementation from being built when this factory runs.
   */
  public SensorFactory(GameModule module, Provider<MembersInjector<CreativeCacheImpl>> providerRef) {
    this.module = module;
    this.providerRef = providerRef;
  }

  @Override
  public CreativeCache get() {
    // The injector comes from the provider on each get.
    return provideSensor(module, providerRef.get());
  }

  public static SensorFactory create(GameModule module,
      Provider<MembersInjector<CreativeCacheImpl>> providerRef) {
    return new SensorFactory(module, providerRef);
  }

  /**
   * The module decides when to resolve the implementation.
   */
  public static CreativeCache provideSensor(GameModule instance,
      MembersInjector<CreativeCacheImpl> ref) {
    // A null cache throws instead of being returned.
    return Preconditions.checkNotNull(instance.createCreativeCache(ref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
