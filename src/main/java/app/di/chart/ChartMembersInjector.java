/*
 * Dagger members injector that assigns the AppDatabase from its single provider to the dbProvider
 * field of a FavoriteRepositoryImpl, once per injectMembers call.
 */
package app.di.chart;

import app.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartMembersInjector implements MembersInjector<FavoriteRepositoryImpl> {
    private final Provider<AppDatabase> provider;

    public ChartMembersInjector(Provider<AppDatabase> provider) {
        this.provider = provider;
    }

    public static MembersInjector<FavoriteRepositoryImpl> create(Provider<AppDatabase> provider) {
        return new ChartMembersInjector(provider);
    }

    @Override
    public void injectMembers(FavoriteRepositoryImpl instance) {
        setInstrument(instance, this.provider.get());
    }

    /**
     * Static entry point that sets the field directly, without a provider.
     */
    public static void setInstrument(FavoriteRepositoryImpl instance, AppDatabase AppDatabase) {
        instance.dbProvider = AppDatabase;
    }
}
