package app.di;

import forex.base.util.parser.NewsSource;
import forex.base.util.parser.NewsSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for NewsSource; only a g.b<NewsSourceImpl> is passed in and no Context is needed.
 */
public final class EventSourceFactory implements Factory<NewsSource>  {
  private final GameModule module;

  private final Provider<g.b<NewsSourceImpl>> handlerProvider;

  public EventSourceFactory(GameModule module, Provider<g.b<NewsSourceImpl>> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public NewsSource get() {
    return provideEventSource(module, handlerProvider.get());
  }

  public static EventSourceFactory create(GameModule module,
      Provider<g.b<NewsSourceImpl>> handlerProvider) {
    return new EventSourceFactory(module, handlerProvider);
  }

  public static NewsSource provideEventSource(GameModule module, g.b<NewsSourceImpl> instance) {
    return Preconditions.checkNotNull(module.createNewsSource(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
