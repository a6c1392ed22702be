package app.di;

import forex.base.util.CloudContentErrorBuilder;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only provider whose module method receives a Lazy of the same builder type.
 */
public final class UtilFactory implements Factory<CloudContentErrorBuilder> {
  public static CloudContentErrorBuilder provideUtil(GameModule instance,
      Lazy<CloudContentErrorBuilder> helper) {
    // A null builder throws instead of being returned.
    return Preconditions.checkNotNull(instance.createCloudContentErrorBuilder(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
