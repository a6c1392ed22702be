package app.di;

import app.di.quote.NewsRepository;
import dagger.MembersInjector;
import app.di.quote.NewsRepositoryImpl;

import dagger.internal.Preconditions;

/**
 * Holds only the static provision for the NewsRepository, taking the members injector of its implementation.
 */
public final class ChannelFactory {
  /**
   * Throws NullPointerException if createNewsLoader returns null.
   */
  public static NewsRepository provideChannel(GameModule module, MembersInjector<NewsRepositoryImpl> repository) {
    return Preconditions.checkNotNull(module.createNewsLoader(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
