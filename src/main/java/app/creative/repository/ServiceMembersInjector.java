/*
 * Supplies an already existing CreativeCacheImpl with its AppDatabase, written to the dbProvider
 * field through the MembersInjector contract.
 */
package app.creative.repository;

import app.database.AppDatabase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServiceMembersInjector implements MembersInjector<CreativeCacheImpl> {
  /**
   * Named trackerProvider but yields the AppDatabase; a value is requested again on every
   * injectMembers call.
   */
  private final Provider<AppDatabase> trackerProvider;

  public ServiceMembersInjector(Provider<AppDatabase> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CreativeCacheImpl> newInstance(Provider<AppDatabase> trackerProvider) {
    return new ServiceMembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(CreativeCacheImpl instance) {
    setTracker(instance, trackerProvider.get());
  }

  public static void setTracker(CreativeCacheImpl instance, AppDatabase tracker) {
    instance.dbProvider = tracker;
  }
}
