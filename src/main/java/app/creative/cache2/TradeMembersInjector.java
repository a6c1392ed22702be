/*
 * Dagger members injector that sets the dbProvider field of a CreativeCacheImpl to the AppDatabase
 * from its single provider, reading the provider once per injectMembers call.
 */
package app.creative.cache2;

import app.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeMembersInjector implements MembersInjector<CreativeCacheImpl> {
    private final Provider<AppDatabase> provider;

    public TradeMembersInjector(Provider<AppDatabase> provider) {
        this.provider = provider;
    }

    public static MembersInjector<CreativeCacheImpl> create(Provider<AppDatabase> provider) {
        return new TradeMembersInjector(provider);
    }

    @Override
    public void injectMembers(CreativeCacheImpl instance) {
        setInstrument(instance, this.provider.get());
    }

    /**
     * Public and static so callers can assign the database directly without going through a
     * provider.
     */
    public static void setInstrument(CreativeCacheImpl instance, AppDatabase AppDatabase) {
        instance.dbProvider = AppDatabase;
    }
}
