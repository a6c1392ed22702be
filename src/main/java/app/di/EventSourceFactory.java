/*
 * Exposes NewsSource to the graph. get() takes the members injector for NewsSourceImpl from its
 * provider and hands it to GameModule.createNewsSource via provideEventSource, which rejects a
 * null result.
 */
package app.di;

import forex.base.util.parser.NewsSource;
import dagger.MembersInjector;
import forex.base.util.parser.NewsSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for NewsSource; only a MembersInjector<NewsSourceImpl> is passed in and no Context is needed.
 */
public final class EventSourceFactory implements Factory<NewsSource>  {
  private final GameModule module;

  private final Provider<MembersInjector<NewsSourceImpl>> handlerProvider;

  public EventSourceFactory(GameModule module, Provider<MembersInjector<NewsSourceImpl>> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public NewsSource get() {
    // The injector provider is queried again on each call, so whether the same injector comes back
    // depends on how it is bound.
    return provideEventSource(module, handlerProvider.get());
  }

  public static EventSourceFactory create(GameModule module,
      Provider<MembersInjector<NewsSourceImpl>> handlerProvider) {
    return new EventSourceFactory(module, handlerProvider);
  }

  /**
   * The injector is forwarded untouched; whether and when it injects anything is up to
   * createNewsSource.
   */
  public static NewsSource provideEventSource(GameModule module, MembersInjector<NewsSourceImpl> instance) {
    return Preconditions.checkNotNull(module.createNewsSource(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
