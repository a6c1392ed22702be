package app.di;

import forex.base.util.CloudContentErrorBuilder;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

/**
 * Static-only provider whose module method receives the members injector of the same builder type.
 */
public final class UtilFactory {
  public static CloudContentErrorBuilder provideUtil(GameModule instance,
      MembersInjector<CloudContentErrorBuilder> helper) {
    // A null builder throws instead of being returned.
    return Preconditions.checkNotNull(instance.createCloudContentErrorBuilder(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
