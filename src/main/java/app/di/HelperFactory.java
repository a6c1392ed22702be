package app.di;

import forex.base.util.assistant.CreativeLinkResolver;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the resolver, whose module method receives the members injector of the same type.
 */
public final class HelperFactory implements Factory<CreativeLinkResolver> {
  private final GameModule module;

  private final Provider<MembersInjector<CreativeLinkResolver>> handlerProvider;

  public HelperFactory(GameModule module, Provider<MembersInjector<CreativeLinkResolver>> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public CreativeLinkResolver get() {
    // The injector comes from the provider fresh on each get, so resolution of the handle is deferred
    // until first use.
    return provideHelper(module, handlerProvider.get());
  }

  public static HelperFactory create(GameModule module,
      Provider<MembersInjector<CreativeLinkResolver>> handlerProvider) {
    return new HelperFactory(module, handlerProvider);
  }

  /**
   * A null result from the module throws instead of being returned to the graph.
   */
  public static CreativeLinkResolver provideHelper(GameModule instance,
      MembersInjector<CreativeLinkResolver> handler) {
    return Preconditions.checkNotNull(instance.createCreativeLinkResolver(handler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
