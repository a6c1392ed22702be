package app.di;

import app.di.quote.NewsLoader;
import dagger.MembersInjector;
import app.di.quote.NewsRepositoryImpl;

import dagger.internal.Preconditions;

/**
 * Holds only the static provision for NewsLoader, taking the repository as a g.b wrapper.
 */
public final class ChannelFactory {
  /**
   * Throws NullPointerException if createNewsLoader returns null.
   */
  public static NewsLoader provideChannel(GameModule module, MembersInjector<NewsRepositoryImpl> repository) {
    return Preconditions.checkNotNull(module.createNewsLoader(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
